// Stands in for the library object that ServiceFactory hands out for kinds it has no case for; no member of it is called.
package unnamed;

public final class FallbackValue {
    public static final FallbackValue INSTANCE = new FallbackValue();

    private FallbackValue() {
    }
}
