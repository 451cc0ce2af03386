package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers as the code names them.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean addAllTo(Iterable items, Collection out) {
        return CollectionsKt.addAll(out, items);
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
