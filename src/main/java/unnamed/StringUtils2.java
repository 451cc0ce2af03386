package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string splitting and searching as the code names them.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * mask is Kotlin's default-argument mask; ignoreCase is always left at false.
     */
    public static int indexOf(CharSequence text, char c, int start, int mask) {
        return StringsKt.indexOf(text, c, start, false);
    }

    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
