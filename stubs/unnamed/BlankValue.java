// Stands in for the library object that ServiceFactory kind 0 hands out; no member of it is called.
package unnamed;

public final class BlankValue {
    public static final BlankValue INSTANCE = new BlankValue();

    private BlankValue() {
    }
}
