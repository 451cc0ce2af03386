// Stands in for Compose's DpOffset (x in the high 32 bits, y in the low).
package unnamed;

public final class LengthOffset {
    public final long packed;

    public LengthOffset(long packed) {
        this.packed = packed;
    }
}
