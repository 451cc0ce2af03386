package unnamed;

import java.util.List;

/**
 * A track list page's model (a crate, Loved, Downloaded, an album or playlist, a genre): the album
 * its header shows and its tracks, the page's items. Its scope runs its ScreenTask.
 */
public class ScreenModel extends Model {
    public final AlbumInfo album;
    public final List items;

    public ScreenModel(AlbumInfo album) {
        this.album = album;
        this.items = album.tracks;
    }
}
