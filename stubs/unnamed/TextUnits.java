// Stands in for Compose's TextUnit in sp, packed as Compose keeps it (the Sp type bit, then the value's float bits).
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return 4294967296L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** TextUnit.type: the unit in the high word (Sp is 4294967296). */
    public static long typeOf(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static float valueOf(long textUnit) {
        return TextUnitMath.value(textUnit);
    }
}
