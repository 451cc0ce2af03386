// Stands in for Compose's TextUnit packing: the unit type in the high word, the value's float bits in the low one.
package unnamed;

public class TextUnitPacking {
    TextUnitPacking() {
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** Arithmetic needs a unit: an unspecified TextUnit (type 0) is refused. */
    public static void checkSized(long textUnit) {
        if ((textUnit & 0xff00000000L) == 0) throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }
}
