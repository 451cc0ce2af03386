// Stands in for Compose's rowMeasurePolicy.
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy rowPolicy(SpacedArrangement arrangement, String alignment, UiComposer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
