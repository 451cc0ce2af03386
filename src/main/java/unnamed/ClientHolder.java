package unnamed;

/**
 * Holds the InnerTube client for the account loads.
 */
public final class ClientHolder {
    public final YtMusicClient client;

    public ClientHolder(YtMusicClient client) {
        this.client = client;
    }
}
