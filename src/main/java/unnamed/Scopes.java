package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * kotlinx.coroutines' scopes as the code makes and cancels them.
 */
public final class Scopes {
    private Scopes() {
    }

    /**
     * A supervisor job on the main thread, as kotlinx's MainScope() gives on Android.
     */
    public static CoroutineScope mainScope() {
        return create(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    /** A model's own scope (lifecycle's viewModelScope): made once, as mainScope() makes one. */
    public static synchronized CoroutineScope scopeOf(Model model) {
        if (model.scope == null) model.scope = mainScope();
        return model.scope;
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
