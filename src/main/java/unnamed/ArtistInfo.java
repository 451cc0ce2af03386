package unnamed;

import java.util.List;

/**
 * An artist's page as its "Albums & singles" row reads it: the artist (Artist) and its albums
 * and singles (CollectionInfo); ArtistPage is one.
 */
public class ArtistInfo {
    public final Artist artist;
    public final List albums;

    public ArtistInfo(Artist artist, List albums) {
        this.artist = artist;
        this.albums = albums;
    }
}
