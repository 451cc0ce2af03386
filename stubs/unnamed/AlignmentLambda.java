// Stands in for Compose's alignment function of a spaced Arrangement.
package unnamed;

public class AlignmentLambda {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }
}
