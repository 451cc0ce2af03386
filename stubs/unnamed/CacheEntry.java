// Stands in for media3's ChunkIndex: chunk sizes, offsets, durations and start times, the times as
// its keys.
package unnamed;

public final class CacheEntry {
    public final int[] ints;
    public final long[] firstLongs;
    public final long[] secondLongs;
    public final long[] keys;

    public CacheEntry(int[] ints, long[] firstLongs, long[] secondLongs, long[] keys) {
        this.ints = ints;
        this.firstLongs = firstLongs;
        this.secondLongs = secondLongs;
        this.keys = keys;
    }
}
