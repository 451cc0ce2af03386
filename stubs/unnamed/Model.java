// Stands in for lifecycle's ViewModel.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class Model {
    /** viewModelScope, made on first use by Scopes.scopeOf. */
    public CoroutineScope scope;

    /** Called as its store drops it: its scope's work is cancelled. */
    public void clear() {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
