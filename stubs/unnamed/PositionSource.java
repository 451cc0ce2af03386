// Stands in for a Compose source of a position, packed as Offset keeps it (PackedPoint).
package unnamed;

public interface PositionSource {
    long position();
}
