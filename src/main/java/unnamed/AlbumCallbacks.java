package unnamed;

/**
 * What an album or crate page's header does (TrackMenuLambda branch 0).
 */
public interface AlbumCallbacks extends ScreenActions {
    /** Plays the tracks from the first, or shuffled. */
    void play(AlbumInfo album, boolean shuffle);

    /** Downloads again those of its tracks whose download failed. */
    void retryFailed(AlbumInfo album);

    /** Keeps the crate offline, or no longer: its tracks' downloads follow. */
    void keepOffline(Crate crate, boolean keep);
}
