// Stands in for media3's FlacMetadataReader: reads a SEEKTABLE metadata block.
package unnamed;

import java.util.Arrays;

public final class MetadataBlocks {
    private MetadataBlocks() {
    }

    /** From the block's type byte: a 24-bit length, then 18-byte points; placeholder points (-1) end it. */
    public static SeekTable readSeekTable(ParsableBytes data) {
        data.skipBytes(1);
        int count = data.readUnsignedInt24() / 18;
        long[] samples = new long[count];
        long[] offsets = new long[count];
        int points = 0;
        for (; points < count; points++) {
            long sample = data.readLong();
            if (sample == -1L) {
                break;
            }
            samples[points] = sample;
            offsets[points] = data.readLong();
            data.skipBytes(2);
        }
        return new SeekTable(Arrays.copyOf(samples, points), Arrays.copyOf(offsets, points));
    }
}
