/*
 * Declares position-based seek, advance, chunk lookup, discard and clear operations on a sample
 * queue.
 */
package unnamed;

public interface SampleQueue {
    public long seekTarget(long position);

    public boolean advanceTo(QueueItem item, long position);

    public QueueChunk getChunk(long position);

    public void clear();

    public long getLastSample(long position);

    public void discardTo(long position);

}
