// Stands in for media3's MediaCodecAdapter.Configuration: the codec, its format, surface and crypto.
package unnamed;

public final class CodecConfiguration {
    public final Object codecInfo;
    public final Object mediaFormat;
    public final Object surface;
    public final Object crypto;
    public final Object parentAdapter;

    public CodecConfiguration(Object codecInfo, Object mediaFormat, Object surface, Object crypto,
            Object parentAdapter) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.parentAdapter = parentAdapter;
    }
}
