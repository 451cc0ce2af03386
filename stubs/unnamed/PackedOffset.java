// Stands in for Compose's Offset functions on its packed form (x's float bits in the high word, y's in the low).
package unnamed;

public final class PackedOffset {
    private PackedOffset() {
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long plus(long a, long b) {
        return (long) Float.floatToRawIntBits(x(a) + x(b)) << 32 | Float.floatToRawIntBits(y(a) + y(b)) & 0xffffffffL;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String describe(long offset) {
        return "Offset(" + x(offset) + ", " + y(offset) + ")";
    }
}
