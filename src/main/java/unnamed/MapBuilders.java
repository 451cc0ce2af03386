package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's mapOf as the code names it.
 */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map ofPairs(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
