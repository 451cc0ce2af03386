package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A model's coroutine scope, as lifecycle's viewModelScope gives it.
 */
public final class Scopes {
    private Scopes() {
    }

    /** A model's own scope: made once, a supervisor job on the main thread as kotlinx's MainScope() makes. */
    public static synchronized CoroutineScope scopeOf(Model model) {
        if (model.scope == null) model.scope = CoroutineScopeKt.MainScope();
        return model.scope;
    }
}
