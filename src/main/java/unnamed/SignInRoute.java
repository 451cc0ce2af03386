package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;

/**
 * The sign-in screen's route, an object; ServiceFactory kind 25 makes its serializer, once.
 */
public final class SignInRoute {
    public static final SignInRoute INSTANCE = new SignInRoute();
    private static final Lazy cachedSerializer = LazyKt.lazy(() -> new ServiceFactory((byte) 25).invoke());

    private SignInRoute() {
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }
}
