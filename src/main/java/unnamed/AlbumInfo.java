package unnamed;

import java.util.List;

/**
 * An album or crate as its page's header shows it. A null downloadable counts as true: only false
 * leaves the offline label out. crate is the crate a crate page shows, whose keepOffline its header's
 * download button flips; null on the other pages.
 */
public final class AlbumInfo {
    public final String title;
    public final String subtitle;
    public final String artwork;
    public final List<PendingItem> tracks;
    public final Boolean downloadable;
    public final Crate crate;

    public AlbumInfo(String title, String subtitle, String artwork, List<PendingItem> tracks, Boolean downloadable, Crate crate) {
        this.title = title;
        this.subtitle = subtitle;
        this.artwork = artwork;
        this.tracks = tracks;
        this.downloadable = downloadable;
        this.crate = crate;
    }
}
