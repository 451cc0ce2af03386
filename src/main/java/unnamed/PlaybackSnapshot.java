package unnamed;

/**
 * What the player controller publishes: the PlaybackState, with the current track's title and
 * artist, its position and its length (C.TIME_UNSET before it loads).
 */
public final class PlaybackSnapshot extends PlaybackState {
    public static final PlaybackSnapshot NONE = new PlaybackSnapshot(null, false, null, null, 0L, -9223372036854775807L);
    public final String title;
    public final String artist;
    public final long positionMs;
    public final long durationMs;

    public PlaybackSnapshot(String trackId, boolean playing, String title, String artist, long positionMs, long durationMs) {
        super(trackId, playing);
        this.title = title;
        this.artist = artist;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }
}
