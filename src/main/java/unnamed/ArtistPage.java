package unnamed;

import java.util.List;

/** An artist's browse page: its header, its songs (PendingItem) and its albums and singles (CollectionInfo). */
public final class ArtistPage {
    public final ArtistHeader header;
    public final List songs;
    public final List albums;

    public ArtistPage(ArtistHeader header, List songs, List albums) {
        this.header = header;
        this.songs = songs;
        this.albums = albums;
    }
}
