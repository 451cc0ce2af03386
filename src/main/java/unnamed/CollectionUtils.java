package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Kotlin's collection builders as the code calls them.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static boolean addAllTo(Iterable items, Collection target) {
        return CollectionsKt.addAll(target, items);
    }

    public static Set minus(Set items, Object item) {
        return SetsKt.minus(items, item);
    }

    public static Set plus(Set items, Object item) {
        return SetsKt.plus(items, item);
    }

    public static ArrayList arrayListOf(Object[] items) {
        return CollectionsKt.arrayListOf(items);
    }
}
