package unnamed;

/**
 * Checks the code makes; throwOnFailure is Kotlin's own, rethrowing a failed Result's cause.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Guava's checkState: an IllegalStateException when false. */
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    /** Guava's checkArgument: an IllegalArgumentException when false. */
    public static void checkArgument(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }
}
