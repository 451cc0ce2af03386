package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;

/**
 * The settings screen's route, an object; ServiceFactory kind 23 makes its serializer, once.
 */
public final class SettingsRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();
    private static final Lazy cachedSerializer = LazyKt.lazy(() -> new ServiceFactory((byte) 23).invoke());

    private SettingsRoute() {
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }
}
