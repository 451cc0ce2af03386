package unnamed;

/**
 * One step of a data class's hashCode each: adds the field's hash to the running value, then
 * multiplies, as Crate.hashCode chains them.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mixString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
