/*
 * Static wrappers over kotlin.text.StringsKt that fill in Kotlin's defaults: case-sensitive split
 * and indexOf with no split limit, and the whole text as substringBefore's fallback.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions as the code calls them.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * The count comes before the text here, the reverse of StringsKt.take. take(3, "abcdef") gives
     * "abc".
     */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /**
     * An absent delimiter returns the whole text: ("a-b", "-") gives "a", and ("ab", "-") gives
     * "ab".
     */
    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * mask bit 1 (Kotlin's default-argument mask) leaves start at 0.
     */
    public static int indexOf(CharSequence text, char c, int start, int mask) {
        // With mask bit 2 set, start is ignored. indexOf("a,b,c", ',', 3, 2) searches from 0 and
        // returns 1; with mask 0 it returns 3.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : start, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
