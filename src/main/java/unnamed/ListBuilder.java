package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * A list view of an array: Kotlin's asList.
 */
public final class ListBuilder {
    private ListBuilder() {
    }

    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }
}
