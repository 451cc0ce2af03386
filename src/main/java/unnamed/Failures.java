package unnamed;

import java.util.NoSuchElementException;

/**
 * Exceptions Kotlin's inlined library code throws.
 */
public final class Failures {
    private Failures() {
    }

    /** Kotlin's random() on an empty range rethrows its IllegalArgumentException as this. */
    public static void raise(String message) {
        throw new NoSuchElementException(message);
    }

    /** Kotlin's error(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
