package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * A list of an array's non-null items: Kotlin's listOfNotNull, as TrackMenuLambda joins its
 * header's parts (a missing offline label or wait reason leaves no part).
 */
public final class ListBuilder {
    private ListBuilder() {
    }

    public static List asList(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
