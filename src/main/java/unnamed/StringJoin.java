package unnamed;

/**
 * Kotlin's string templates as ContentLambda's update row spells them (StringJoins).
 */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String first, String second) {
        return StringJoins.concat(first, second);
    }
}
