// Stands in for Compose's DpSize read from its packed form (width's float bits in the high word).
package unnamed;

public final class DpSizeBits {
    private DpSizeBits() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
