/*
 * Static steps for folding field hashes into a running hash: each adds one field's hash to the
 * current value (0 for a null field) and multiplies the sum by the multiplier.
 */
package unnamed;

/**
 * Steps of a data class's hash: add the field's hash to the running one, then multiply.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int hash, int multiplier, String value) {
        // Example: hash 1, multiplier 31, value "a" (hashCode 97) gives (1 + 97) * 31 = 3038; int
        // overflow wraps without error.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int multiplier, long value) {
        // Long.hashCode folds the value's two 32-bit halves together with XOR before the add.
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
