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
}
