// Stands in for Compose's TextUnit in sp, packed as Compose keeps it (the Sp type bit, then the value's float bits).
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return 4294967296L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
