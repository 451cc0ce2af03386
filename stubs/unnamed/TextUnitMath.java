// Stands in for Compose's TextUnit.value: the float in the low word.
package unnamed;

public final class TextUnitMath {
    private TextUnitMath() {
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
