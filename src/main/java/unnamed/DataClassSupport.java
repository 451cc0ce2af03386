package unnamed;

/**
 * The shared start of a data class's toString.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static StringBuilder describe(String a, String b, int c, String d, int e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
