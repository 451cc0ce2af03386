// Stands in for Compose's TextUnitType comparison (types are packed in a TextUnit's high word).
package unnamed;

public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean equal(long type, long other) {
        return type == other;
    }
}
