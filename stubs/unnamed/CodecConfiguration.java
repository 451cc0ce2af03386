// Stands in for media3's MediaCodecAdapter.Configuration: the codec, its format, surface and crypto.
package unnamed;

/**
 * Unlike media3's Configuration, this stub holds no Format or flags fields.
 */
public final class CodecConfiguration {
    public final CodecInfo codecInfo;
    public final android.media.MediaFormat mediaFormat;
    public final android.view.Surface surface;
    public final android.media.MediaCrypto crypto;
    public final SyncCodecAdapter parentAdapter;

    public CodecConfiguration(CodecInfo codecInfo, android.media.MediaFormat mediaFormat, android.view.Surface surface,
            android.media.MediaCrypto crypto, SyncCodecAdapter parentAdapter) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.parentAdapter = parentAdapter;
    }
}
