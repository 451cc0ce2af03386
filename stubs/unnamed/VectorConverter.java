// Stands in for Compose's TwoWayConverter: a value to its animation vector and back, which no engine here uses.
package unnamed;

public final class VectorConverter {
    public VectorConverter(ViewFunction toVector, ViewFunction fromVector) {
    }
}
