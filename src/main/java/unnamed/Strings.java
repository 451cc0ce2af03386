package unnamed;

/**
 * Kotlin's string templates as DispatchLambda spells them: StringJoins.concat.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String... parts) {
        return StringJoins.concat(parts);
    }
}
