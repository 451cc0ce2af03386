// Stands in for Compose's Column measure policy.
package unnamed;

public final class ColumnPolicy implements MeasurePolicy {
    public final SpacedArrangement arrangement;
    public final String alignment;

    public ColumnPolicy(SpacedArrangement arrangement, String alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
