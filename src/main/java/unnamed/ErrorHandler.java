package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The failures Kotlin's error() and an exhaustive when throw.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
