// Stands in for Compose's columnMeasurePolicy as TrackMenuLambda calls it: ColumnLayouts.columnPolicy.
package unnamed;

public final class BoxHelper {
    private BoxHelper() {
    }

    public static MeasurePolicy columnPolicy(Alignment arrangement, HorizontalAlignment alignment, ComposeContext composer, int changed) {
        return ColumnLayouts.columnPolicy((SpacedArrangement) arrangement, alignment.name, (UiComposer) composer, changed);
    }
}
