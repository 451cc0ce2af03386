// Stands in for Compose's Row measure policy.
package unnamed;

public final class RowPolicy implements RowMeasurePolicy {
    public final SpacedArrangement arrangement;
    public final String alignment;

    public RowPolicy(SpacedArrangement arrangement, String alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
