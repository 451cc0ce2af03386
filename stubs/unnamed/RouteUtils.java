// Stands in for navigation's NavBackStackEntry.toRoute: the entry's arguments decoded by the route
// class's kotlinx serializer.
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class RouteUtils {
    private RouteUtils() {
    }

    public static Object toRoute(NavEntry entry, ClassReference routeClass) {
        return Json.Default.decodeFromJsonElement(SerializersKt.serializer(routeClass), entry.arguments);
    }
}
