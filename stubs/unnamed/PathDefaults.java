// Stands in for Compose's VectorKt.DefaultFillType (PathFillType.NonZero).
package unnamed;

public final class PathDefaults {
    private PathDefaults() {
    }

    public static final int defaultFill = 0;
}
