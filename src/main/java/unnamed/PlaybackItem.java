package unnamed;

/**
 * The now-playing sheet's track with what the library keeps for it: the position saved for it (null
 * when none is) and whether it is loved.
 */
public final class PlaybackItem {
    public final PendingItem track;
    public final Long position;
    public final boolean favorite;

    public PlaybackItem(PendingItem track, Long position, boolean favorite) {
        this.track = track;
        this.position = position;
        this.favorite = favorite;
    }
}
