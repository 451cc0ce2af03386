package unnamed;

import java.util.List;

/**
 * Synced lyrics: the lines in time order.
 */
public final class LyricsLoaded implements LyricsState {
    public final List<LyricLine> lines;

    public LyricsLoaded(List<LyricLine> lines) {
        this.lines = lines;
    }
}
