// Stands in for navigation's NavBackStackEntry: the route's serial name, its arguments as the
// route's kotlinx serializer encodes them (RouteUtils.toRoute decodes them), and its lifecycle cap.
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class NavEntry implements StackEntry {
    public final String route;
    public final JsonElement arguments;
    public LifecycleState maxLifecycle = LifecycleState.RESUMED;
    public LifecycleState lifecycle = LifecycleState.RESUMED;

    public NavEntry(String route, JsonElement arguments) {
        this.route = route;
        this.arguments = arguments;
    }

    /** No host lifecycle is modelled, so the entry's state is its cap. */
    public void refreshLifecycle() {
        lifecycle = maxLifecycle;
    }
}
