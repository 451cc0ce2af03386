// Stands in for Compose's Arrangement.spacedBy.
package unnamed;

public final class SpacedArrangement implements Alignment {
    public final float space;
    public final AlignmentLambda alignment;

    public SpacedArrangement(float space, AlignmentLambda alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
