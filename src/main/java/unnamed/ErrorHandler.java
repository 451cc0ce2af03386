package unnamed;

/**
 * The failures of Kotlin's and Guava's checks as the code raises them.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    /** A state check that failed, with no message. */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** A when over a sealed type that matched no branch (Kotlin's NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
