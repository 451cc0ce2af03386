// Stands in for the image loader's network client (Coil) over its call factory.
package unnamed;

public final class StoreAdapter {
    public StoreAdapter(BackingStore callFactory) {
    }
}
