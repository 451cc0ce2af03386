/*
 * Thin wrappers over Kotlin's collection helpers.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection builders as the code calls them.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Gives the size when items is a Collection, otherwise fallback, which is returned unchanged.
     */
    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static boolean addAllTo(Iterable items, Collection target) {
        return CollectionsKt.addAll(target, items);
    }
}
