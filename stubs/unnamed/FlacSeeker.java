// Stands in for media3's FlacReader.FlacOggSeeker: the seek table and where the audio frames start.
package unnamed;

public final class FlacSeeker {
    public StreamMetadata streamMetadata;
    public SeekTable seekTable;
    public long firstFrameOffset;
    public long pendingSeekGranule;
}
