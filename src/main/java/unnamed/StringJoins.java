package unnamed;

/**
 * Kotlin's string templates, joined as the compiler does.
 */
public final class StringJoins {
    private StringJoins() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
