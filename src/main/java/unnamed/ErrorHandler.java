package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

/**
 * The failures Kotlin's error() and an exhaustive when throw.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    /** A state check that failed, with no message (BundledResult, from the media branch). */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void notImplemented() {
        throw new NotImplementedError();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** A saved-state bundle lacks a key it must hold (savedstate's missing-key failure). */
    public static void missingKey(String key) {
        throw new IllegalArgumentException("No saved state was found for the key '" + key + "'.");
    }
}
