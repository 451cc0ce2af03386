// Stands in for the image loader's deferred fetcher factory (Coil): the loader that makes it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider {
    public final Function0 factory;

    public LazyProvider(Function0 factory) {
        this.factory = factory;
    }
}
