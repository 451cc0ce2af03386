// Stands in for Compose's TextUnit functions as ComponentTokens calls them: sp values packed as
// Compose keeps them (the unit type in bits 32-39, the value's float bits below), the check that a
// value has a unit, and pack.
package unnamed;

public final class UnitValues {
    private UnitValues() {
    }

    public static long fromDouble(double value) {
        return pack((float) value, 1L << 32);
    }

    public static long fromInt(int value) {
        return TextUnits.sp(value);
    }

    /** Arithmetic needs a unit: an unspecified value (type bits 0) is refused. */
    public static void requireDefined(long value) {
        if ((value & 0xff00000000L) == 0) throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
