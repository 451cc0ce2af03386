// Stands in for Compose's Offset (x in the high 32 bits, y in the low).
package unnamed;

public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }
}
