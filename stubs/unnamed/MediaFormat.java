// Stands in for media3's Format: what a track holds.
package unnamed;

import java.util.List;

/**
 * Holds eight of media3 Format's fields, so buildUpon copies just these; the real one also carries
 * codecs, bitrates and sizes.
 */
public final class MediaFormat {
    public final String sampleMimeType;
    public final String containerMimeType;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final int bitsPerSample;
    public final List<byte[]> initializationData;
    public final Object metadata;

    public MediaFormat(FormatBuilder builder) {
        sampleMimeType = builder.sampleMimeType;
        containerMimeType = builder.containerMimeType;
        maxInputSize = builder.maxInputSize;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        bitsPerSample = builder.bitsPerSample;
        initializationData = builder.initializationData;
        metadata = builder.metadata;
    }

    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.containerMimeType = containerMimeType;
        builder.maxInputSize = maxInputSize;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        builder.bitsPerSample = bitsPerSample;
        builder.initializationData = initializationData;
        builder.metadata = metadata;
        return builder;
    }
}
