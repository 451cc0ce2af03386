package unnamed;

/**
 * Checks the code makes; throwOnFailure is Kotlin's own, rethrowing a failed Result's cause.
 */
public final class LayoutUtils {
    private LayoutUtils() {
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
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * A failed result as resumed values carry it (Kotlin's own), for throwOnFailure to rethrow.
     */
    public static Object failureOf(Throwable cause) {
        return kotlin.ResultKt.createFailure(cause);
    }

    /**
     * Moves a change list's slot writer out of groups until index lies inside its parent, telling the
     * applier each time it leaves a node (Compose's positioning before an operation at index).
     */
    public static void seek(MeasureBuffer writer, Placeable applier, int index) {
        while (writer.parent >= 0 && !writer.contains(index, writer.parent)) {
            if (writer.isNode(writer.parent)) {
                applier.moveUp();
            }
            writer.exitGroup();
        }
    }
}
