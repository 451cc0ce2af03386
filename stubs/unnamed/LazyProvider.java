// Stands in for the image loader's deferred fetcher factory (Coil): the loader that makes it.
package unnamed;

public final class LazyProvider {
    public final ValueLoader factory;

    public LazyProvider(ValueLoader factory) {
        this.factory = factory;
    }
}
