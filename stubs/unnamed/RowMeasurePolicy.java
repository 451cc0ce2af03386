// Stands in for Compose's row MeasurePolicy as TrackMenuLambda types it; RowPolicy is one.
package unnamed;

public interface RowMeasurePolicy extends MeasurePolicy {
}
