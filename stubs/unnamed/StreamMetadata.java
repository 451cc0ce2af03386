// Stands in for media3's FlacStreamMetadata: the STREAMINFO block's fields, a seek table and
// metadata.
package unnamed;

import java.util.List;

public final class StreamMetadata {
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;
    public final SeekTable seekTable;
    public final Object metadata;

    /** Reads STREAMINFO starting at offset: 16, 16, 24, 24, 20, 3, 5 and 36 bits. */
    public StreamMetadata(byte[] data, int offset) {
        this(bits(data, offset, 0, 16), bits(data, offset, 16, 16), bits(data, offset, 32, 24),
                bits(data, offset, 56, 24), bits(data, offset, 80, 20), bits(data, offset, 100, 3) + 1,
                bits(data, offset, 103, 5) + 1, bitsLong(data, offset, 108, 36), null, null);
    }

    public StreamMetadata(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRate,
            int channels, int bitsPerSample, long totalSamples, SeekTable seekTable, Object metadata) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.metadata = metadata;
    }

    /** The FLAC format; header holds the stream marker and STREAMINFO, kept as initialization data. */
    public MediaFormat getFormat(byte[] header, Object extraMetadata) {
        // media3 sets the last-metadata-block flag in header (byte 4 to 0x80) before keeping it;
        // this stub leaves header unchanged.
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = "audio/flac";
        builder.maxInputSize = maxFrameSize > 0 ? maxFrameSize : -1;
        builder.channelCount = channels;
        builder.sampleRate = sampleRate;
        builder.bitsPerSample = bitsPerSample;
        builder.initializationData = List.of(header);
        // media3 appends the entries of extraMetadata to the stream's metadata; here a non-null
        // extraMetadata replaces it.
        builder.metadata = extraMetadata != null ? extraMetadata : metadata;
        return new MediaFormat(builder);
    }

    private static int bits(byte[] data, int offset, int from, int count) {
        return (int) bitsLong(data, offset, from, count);
    }

    private static long bitsLong(byte[] data, int offset, int from, int count) {
        long value = 0;
        for (int i = from; i < from + count; i++) {
            value = (value << 1) | ((data[offset + i / 8] >> (7 - i % 8)) & 1);
        }
        return value;
    }
}
