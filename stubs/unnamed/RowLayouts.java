// Stands in for Compose's rowMeasurePolicy.
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy rowPolicy(SpacedArrangement arrangement, String alignment, UiComposer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    /** The same, with the arrangement, alignment and composer as TrackMenuLambda types them. */
    public static RowMeasurePolicy rowPolicy(Alignment arrangement, VerticalAlignment alignment, ComposeContext composer, int changed) {
        return rowPolicy((SpacedArrangement) arrangement, alignment.name, (UiComposer) composer, changed);
    }
}
