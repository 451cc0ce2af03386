// Stands in for media3's OggSeeker: reads ahead to find a seek position, and gives the seek map.
package unnamed;

import java.io.IOException;

public interface StreamSeeker {
    /** The position to read from next, or -1 when none is wanted. */
    long read(MediaInput input) throws IOException;

    SeekIndex createSeekIndex();

    void startSeek(long targetGranule);
}
