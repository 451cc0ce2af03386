package unnamed;

import kotlin.Pair;

/**
 * Combines two values into one: Kotlin's pair of them.
 */
public final class Combiner {
    private Combiner() {
    }

    public static Object combine(Object first, Object second) {
        return new Pair(first, second);
    }
}
