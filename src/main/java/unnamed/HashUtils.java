package unnamed;

/**
 * One step of a data class's hashCode: adds the field's hash, then multiplies.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
