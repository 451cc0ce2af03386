package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The empty map the code passes where there is nothing to add: Kotlin's own.
 */
public final class RequestContext {
    public static final Map empty = MapsKt.emptyMap();

    private RequestContext() {
    }
}
