package unnamed;

/**
 * The toString of a data class of two ints; SolidColor's concat hands on to StringJoins.concat.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String build(String first, String second, int a, String end, int b) {
        return first + a + second + b + end;
    }

    public static String concat(String... parts) {
        return StringJoins.concat(parts);
    }
}
