// Stands in for navigation's NavController: its context, restored navigator state and deep-link
// flag; the graph of composable destinations by route; navigation by route object and back through
// its ComposeNavigator, whose back stack its back queue follows.
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.ClassReference;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class NavController {
    public final Context context;
    public final NavigatorState navigatorState = new NavigatorState();
    public boolean deepLinkHandled;
    public final ComposeNavigator navigator = new ComposeNavigator();
    public final BackQueue queue = new BackQueue();
    public final LinkedHashMap<String, ComposableDestination> graph = new LinkedHashMap<>();

    public NavController(Context context) {
        this.context = context;
        navigator.onAttach(new BackStackState(this));
    }

    /** navigation-compose's composable<T>: content shows the entries of the route class. */
    public ComposableDestination composable(ClassReference routeClass, Function4 content) {
        ComposableDestination destination = new ComposableDestination(navigator, content);
        destination.route = SerializersKt.serializer(routeClass).getDescriptor().getSerialName();
        graph.put(destination.route, destination);
        return destination;
    }

    /** Pushes an entry for the route object (a kotlinx-serializable route). */
    public void navigate(Object route) {
        KSerializer serializer = SerializersKt.serializer(KClassRef.get(route.getClass()));
        NavEntry entry = new NavEntry(serializer.getDescriptor().getSerialName(),
                Json.Default.encodeToJsonElement(serializer, route));
        navigator.navigate(ListUtils.listOf(entry), null);
    }

    /** Pops the top entry; the start destination stays, and false says back goes to the activity. */
    public boolean popBackStack() {
        if (queue.entries.size() < 2) {
            return false;
        }
        navigator.popBackStack(queue.entries.last(), false);
        return true;
    }

    public NavEntry currentEntry() {
        return queue.entries.lastOrNull();
    }
}
