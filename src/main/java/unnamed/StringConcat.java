package unnamed;

/**
 * The toString of a data class of two ints.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String build(String first, String second, int a, String end, int b) {
        return first + a + second + b + end;
    }
}
