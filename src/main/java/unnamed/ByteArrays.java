package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's joinToString over a byte array.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    /**
     * mask is Kotlin's default-argument mask: prefix, postfix, limit and truncated are left at
     * their defaults.
     */
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
