package unnamed;

/**
 * What the lyrics widget shows for the current track: loaded lines, a note, instrumental or
 * missing. Null while the lyrics are still loading.
 */
public interface LyricsState {
}
