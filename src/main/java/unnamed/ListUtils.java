package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions as the code calls them.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /**
     * Kotlin's joinToString with its default-argument mask: bits 1, 2 and 5 leave out the prefix,
     * postfix and transform.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * The same for bytes: mask 30 leaves out all but the separator and transform.
     */
    public static String joinToString(byte[] items, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(items, separator, "", "", -1, "...", transform);
    }

    public static List withoutLast(List items) {
        return CollectionsKt.dropLast(items, 1);
    }

    /** Always an ArrayList, as its caller takes it (Kotlin's toList gives another list for 0 or 1 items). */
    public static List toList(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    public static Iterable iterableOf(List items) {
        return items;
    }
}
