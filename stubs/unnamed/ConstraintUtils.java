// Stands in for Compose's Constraints functions: constraints packed in one long as min width, max
// width, min height, max height, 16 bits each, 0xFFFF being infinity.
package unnamed;

public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    private static final int INFINITY = 0xFFFF;

    private static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) minWidth << 48 | (long) maxWidth << 32 | (long) minHeight << 16 | maxHeight;
    }

    /** Constraints.offset: each bound moved by the given pixels, not below 0; infinity stays. */
    public static long offset(int horizontal, int vertical, long constraints) {
        return pack(move(constraints >>> 48, horizontal), move(constraints >>> 32, horizontal),
                move(constraints >>> 16, vertical), move(constraints, vertical));
    }

    private static int move(long packed, int by) {
        int bound = (int) (packed & INFINITY);
        return bound == INFINITY ? INFINITY : Math.min(INFINITY - 1, Math.max(0, bound + by));
    }
}
