// Stands in for Compose's columnMeasurePolicy.
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy columnPolicy(SpacedArrangement arrangement, String alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    /** The same, with the arrangement, alignment and composer as TrackMenuLambda types them. */
    public static MeasurePolicy columnPolicy(Alignment arrangement, HorizontalAlignment alignment, ComposeContext composer, int changed) {
        return columnPolicy((SpacedArrangement) arrangement, alignment.name, (UiComposer) composer, changed);
    }
}
