package unnamed;

import java.util.List;

/**
 * An album or crate as its page's header shows it. A null downloadable counts as true: only false
 * leaves the offline label out.
 */
public final class AlbumInfo {
    public final String title;
    public final String subtitle;
    public final String artwork;
    public final List<PendingItem> tracks;
    public final Boolean downloadable;

    public AlbumInfo(String title, String subtitle, String artwork, List<PendingItem> tracks, Boolean downloadable) {
        this.title = title;
        this.subtitle = subtitle;
        this.artwork = artwork;
        this.tracks = tracks;
        this.downloadable = downloadable;
    }
}
