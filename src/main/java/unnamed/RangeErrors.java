package unnamed;

/**
 * The failures of Kotlin's range functions on an empty range.
 */
public final class RangeErrors {
    private RangeErrors() {
    }

    public static void emptyRandomRange(IndexRange range, String message) {
        throw new IllegalArgumentException(message + range);
    }

    /** end is the character that closes the message, e.g. 46 ('.'). */
    public static void emptyCoerceRange(String message, IndexRange range, int end) {
        throw new IllegalArgumentException(message + range + (char) end);
    }
}
