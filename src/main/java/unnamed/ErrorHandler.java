package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's failures for branches that are not meant to be reached.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
