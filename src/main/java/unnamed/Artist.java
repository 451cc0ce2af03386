package unnamed;

/**
 * An artist as the charts list it and the artist screen opens it: channel url, name, picture.
 */
public final class Artist {
    public final String url;
    public final String name;
    public final String thumbnailUrl;

    public Artist(String url, String name, String thumbnailUrl) {
        this.url = url;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
    }
}
