// Stands in for the library object that ServiceFactory kind 6 hands out; no member of it is called.
package unnamed;

public final class NeutralValue {
    public static final NeutralValue INSTANCE = new NeutralValue();

    private NeutralValue() {
    }
}
