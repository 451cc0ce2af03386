package unnamed;

/**
 * Lyrics without timestamps, shown as one block.
 */
public final class LyricsNote implements LyricsState {
    public final String text;

    public LyricsNote(String text) {
        this.text = text;
    }
}
