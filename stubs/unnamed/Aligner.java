// Stands in for Compose's spaced Arrangement's alignment as DispatchLambda spells it: an AlignmentLambda.
package unnamed;

public final class Aligner extends AlignmentLambda {
    public Aligner(byte kind) {
        super(kind);
    }
}
