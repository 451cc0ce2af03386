package unnamed;

/**
 * One track of the library, as the tracks table keeps it.
 */
public final class Track {
    public final long duration;
    public final String id;
    public final String title;
    public final String artist;
    public final String album;
    public final String artwork;

    public Track(long duration, String id, String title, String artist, String album, String artwork) {
        this.duration = duration;
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artwork = artwork;
    }
}
