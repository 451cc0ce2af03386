// Stands in for navigation-compose's NavHost: shows the top entry of the controller's back stack through its destination's content, again as the back stack changes.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class NavHost {
    private NavHost() {
    }

    public static void show(NavController nav, UiComposer composer) {
        List entries = (List) StateFactory.collectAsState(nav.navigator.getState().entries, composer).getValue();
        NavEntry top = (NavEntry) CollectionsKt.lastOrNull(entries);
        ComposableDestination destination = top == null ? null : nav.graph.get(top.route);
        // Each entry composes in its own group: what a screen remembers stays with its entry.
        composer.startMovableGroup(-1, top);
        if (destination != null) destination.content.invoke(TransitionScope.INSTANCE, top, composer, 0);
        composer.end(false);
        // No animation runs here, so the entries' transitions are over once the top entry shows.
        nav.navigator.getState().transitionsInProgress.setValue(SetsKt.emptySet());
    }
}
