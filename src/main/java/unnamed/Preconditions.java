/*
 * Each check throws the matching unchecked exception when its condition is false and returns
 * otherwise; the templated checkArgument formats its one argument into the message with
 * String.format.
 */
package unnamed;

/**
 * Guava's precondition checks as the code makes them.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String template, Object arg, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(String.format(template, arg));
        }
    }

    /** Guava's checkPositionIndexes: start..end must lie within 0..size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        // For example, start 2, end 1, size 5 throws because end precedes start, while start 0,
        // end 5, size 5 passes.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }
}
