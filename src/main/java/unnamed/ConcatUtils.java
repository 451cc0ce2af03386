/*
 * Builds a string in three calls: startBuilder with five pieces, appendAll with four more, then
 * appendAndBuild with two more and the result.
 */
package unnamed;

/**
 * The string building of a data class's toString.
 */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /**
     * Call this last: the builder is not reset, so any later append adds to the same text.
     */
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
