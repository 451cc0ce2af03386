// Stands in for Compose's TextUnit.value: the float in a packed TextUnit's low 32 bits.
package unnamed;

public final class UnitValueReader {
    private UnitValueReader() {
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
