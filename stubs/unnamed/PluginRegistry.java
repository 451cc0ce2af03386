// Stands in for the image loader's registry of components found by service loading (Coil): the
// fetcher modules and the decoder extensions, each loaded once (ServiceFactory kinds 21 and 22).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PluginRegistry {
    public static final Lazy modules = LazyKt.lazy(() -> new ServiceFactory((byte) 21).invoke());
    public static final Lazy extensions = LazyKt.lazy(() -> new ServiceFactory((byte) 22).invoke());

    private PluginRegistry() {
    }
}
