// Stands in for foundation's magnifier animation constants: the Offset converter and the displacement under which it snaps.
package unnamed;

public final class SpringDefaults {
    private SpringDefaults() {
    }

    // ValueConverter kinds 8 and 9 are Compose's Offset converter.
    public static final VectorConverter converter = new VectorConverter(new ValueConverter((byte) 8), new ValueConverter((byte) 9));
    // Offset(0.01f, 0.01f), packed as PackedPoint keeps it.
    public static final long threshold = (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xffffffffL;
}
