// Stands in for Compose's TextUnit.value as ComponentTokens spells it: TextUnitMath.value.
package unnamed;

public final class UnitValueReader {
    private UnitValueReader() {
    }

    public static float valueOf(long packed) {
        return TextUnitMath.value(packed);
    }
}
