package unnamed;

/**
 * The source has no lyrics for the track, or could not be reached.
 */
public final class LyricsMissing implements LyricsState {
    public static final LyricsMissing INSTANCE = new LyricsMissing();

    private LyricsMissing() {
    }
}
