// Stands in for Compose's MeasurePolicy as TrackMenuLambda types it; ColumnPolicy is one.
package unnamed;

public interface MeasurePolicy {
}
