// Stands in for media3's Format.Builder.
package unnamed;

import java.util.List;

/**
 * Public fields stand in for the builder's setters; int fields left unset stay -1.
 */
public final class FormatBuilder {
    public String sampleMimeType;
    public String containerMimeType;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int bitsPerSample = -1;
    public List<byte[]> initializationData;
    public Object metadata;
}
