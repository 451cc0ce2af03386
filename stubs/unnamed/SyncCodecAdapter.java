// Stands in for media3's SynchronousMediaCodecAdapter: a started codec.
package unnamed;

import android.media.MediaCodec;

public final class SyncCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;
    public final SyncCodecAdapter parent;

    public SyncCodecAdapter(MediaCodec codec, SyncCodecAdapter parent) {
        this.codec = codec;
        this.parent = parent;
    }
}
