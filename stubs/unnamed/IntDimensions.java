// Stands in for Compose's IntSize (width in the high 32 bits, height in the low).
package unnamed;

public final class IntDimensions {
    public final long packed;

    public IntDimensions(long packed) {
        this.packed = packed;
    }

    /** IntSize's equality of two packed sizes. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
