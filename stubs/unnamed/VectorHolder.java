// Stands in for Compose's MutableVectorWithMutationTracking: the vector it wraps.
package unnamed;

public final class VectorHolder {
    public final ItemVector vector;

    public VectorHolder(ItemVector vector) {
        this.vector = vector;
    }
}
