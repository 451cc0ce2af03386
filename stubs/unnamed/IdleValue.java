// Stands in for the library object that ServiceFactory kind 5 hands out; no member of it is called.
package unnamed;

public final class IdleValue {
    public static final IdleValue INSTANCE = new IdleValue();

    private IdleValue() {
    }
}
