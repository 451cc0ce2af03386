package unnamed;

/**
 * The source marks the track as instrumental.
 */
public final class LyricsInstrumental implements LyricsState {
    public static final LyricsInstrumental INSTANCE = new LyricsInstrumental();

    private LyricsInstrumental() {
    }
}
