package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's map functions as the code calls them.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** A read-only copy (Kotlin's toMap). */
    public static Map copy(Map map) {
        return MapsKt.toMap(map);
    }
}
