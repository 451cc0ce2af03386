package unnamed;

/** Tab labels with their counts. */
public final class LabelFormat {
    private LabelFormat() {
    }

    /** The prefix and the count, e.g. "My crates · 3". */
    public static String format(int count, String prefix) {
        return prefix + count;
    }
}
