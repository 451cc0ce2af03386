package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection functions as the code calls them.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable items, int size) {
        return CollectionsKt.collectionSizeOrDefault(items, size);
    }
}
