// Stands in for Compose's TwoWayConverter: a value to its animation vector and back.
package unnamed;

public final class VectorConverter {
    public final ViewFunction toVector;
    public final ViewFunction fromVector;

    public VectorConverter(ViewFunction toVector, ViewFunction fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
