package unnamed;

/** The charts and collections the screens load through the InnerTube client (TaskRunner kind 19 and the default kind). */
public final class MusicRepository {
    public final YtMusicClient client;

    public MusicRepository(YtMusicClient client) {
        this.client = client;
    }
}
