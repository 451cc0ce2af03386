package unnamed;

import java.util.List;

/**
 * An artist's page as its "Albums & singles" row reads it: the artist (ServiceI) and its albums
 * and singles (CollectionInfo); ArtistPage is one.
 */
public class ArtistInfo {
    public final ServiceI artist;
    public final List albums;

    public ArtistInfo(ServiceI artist, List albums) {
        this.artist = artist;
        this.albums = albums;
    }
}
