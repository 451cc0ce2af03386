/*
 * Holds the timing state of a sample and commits it to a SampleSink when flushed.
 */
package unnamed;

public final class SampleMetadataWriter {
    public int pendingCount;
    public long lastTimeUs;
    public boolean awaitingSlice;
    public boolean prefixOpen;
    public boolean sampleOpen;
    public boolean prefixStart;
    public long startTimeUs;
    public final SampleSink output;
    public boolean hasPending;
    public boolean keyframe;
    public long pendingTimeUs;
    public long pendingDurationUs;
    public boolean sliceStart;

    public SampleMetadataWriter(SampleSink sink) {
        this.output = sink;
    }

    public final void flush(int flag) {
        long start = this.startTimeUs;
        // Nothing is committed while startTimeUs holds -9223372036854775807L, or when
        // pendingTimeUs equals lastTimeUs.
        if (start != -9223372036854775807L) {
            long pending = this.pendingTimeUs;
            long timeUs = this.lastTimeUs;
            if (pending != timeUs) {
                boolean keyframe = this.keyframe;
                // The third argument is pendingTimeUs minus lastTimeUs cast to int, so 5000 and
                // 3000 give 2000; keyframe maps to 1 and otherwise to 0, and flag passes through.
                this.output.commitSample(start, keyframe ? 1 : 0, (int) (pending - timeUs), flag, null);
            }
        }
    }


}
