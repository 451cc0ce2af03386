// Stands in for Compose's TextUnit functions as ComponentTokens calls them: sp values packed as
// Compose keeps them, through TextUnitPacking (pack is its own; requireDefined its checkSized).
package unnamed;

public final class UnitValues extends TextUnitPacking {
    private UnitValues() {
    }

    public static long fromDouble(double value) {
        return pack((float) value, 1L << 32);
    }

    public static long fromInt(int value) {
        return TextUnits.sp(value);
    }

    public static void requireDefined(long value) {
        checkSized(value);
    }
}
