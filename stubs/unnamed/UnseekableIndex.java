// Stands in for media3's SeekMap.Unseekable: a duration and no seek points.
package unnamed;

public final class UnseekableIndex implements SeekIndex {
    public final long durationUs;

    public UnseekableIndex(long durationUs) {
        this.durationUs = durationUs;
    }
}
