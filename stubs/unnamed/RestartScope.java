// Stands in for Compose's RecomposeScope (ScopeUpdateScope): a restart group's scope, which a state read notes and a state write invalidates; block recomposes the composable on its own.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 block;
    final RestartScope parent;
    final UiComposer owner;
    boolean invalid;

    RestartScope(RestartScope parent, UiComposer owner) {
        this.parent = parent;
        this.owner = owner;
    }

    /** The next pass runs this scope and the scopes around it (the way down to it) again. */
    public void invalidate() {
        for (RestartScope scope = this; scope != null; scope = scope.parent) scope.invalid = true;
        owner.schedule();
    }
}
