package unnamed;

import java.util.List;

/**
 * An artist's browse page (MusicRepository.artistPage): the ArtistInfo (the artist, its albums and
 * singles) with its header and its songs (PendingItem).
 */
public final class ArtistPage extends ArtistInfo {
    public final ArtistHeader header;
    public final List songs;

    public ArtistPage(Artist artist, ArtistHeader header, List songs, List albums) {
        super(artist, albums);
        this.header = header;
        this.songs = songs;
    }
}
