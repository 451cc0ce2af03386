// Stands in for Compose's Constraints as a measure block receives it: the packed value (ConstraintUtils' packing).
package unnamed;

public final class ConstraintsBox {
    public final long value;

    public ConstraintsBox(long value) {
        this.value = value;
    }
}
