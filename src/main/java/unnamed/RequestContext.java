package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's empty map, as the code names it.
 */
public final class RequestContext {
    public static final Map empty = MapsKt.emptyMap();

    private RequestContext() {
    }
}
