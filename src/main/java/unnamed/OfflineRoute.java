package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;

/**
 * The offline screen's route, an object; ServiceFactory kind 7 makes its serializer, once.
 */
public final class OfflineRoute {
    public static final OfflineRoute INSTANCE = new OfflineRoute();
    private static final Lazy cachedSerializer = LazyKt.lazy(() -> new ServiceFactory((byte) 7).invoke());

    private OfflineRoute() {
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }
}
