package unnamed;

/** Loads a playlist's tracks through the InnerTube client (TaskRunner kind 18). */
public final class PlaylistLoader {
    public final YtMusicClient client;

    public PlaylistLoader(YtMusicClient client) {
        this.client = client;
    }
}
