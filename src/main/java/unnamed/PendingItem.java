package unnamed;

/**
 * One track as the app keeps it: a row of the tracks table, a parsed search or browse result.
 */
public final class PendingItem {
    public final long duration;
    public final String id;
    public final String title;
    public final String artist;
    public final String album;
    public final String artwork;

    public PendingItem(long duration, String id, String title, String artist, String album, String artwork) {
        this.duration = duration;
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artwork = artwork;
    }
}
