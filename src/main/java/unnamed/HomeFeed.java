package unnamed;

import java.util.List;

/**
 * The Home screen's feed from the region's charts: the first card of its first shelf, featured,
 * and its top artists (Artist).
 */
public final class HomeFeed {
    public final FeaturedItem featured;
    public final List topArtists;

    public HomeFeed(FeaturedItem featured, List topArtists) {
        this.featured = featured;
        this.topArtists = topArtists;
    }

    /** Blocking (TaskRunner's charts kind): call it off the main thread. No card, no feature. */
    public static HomeFeed load(MusicRepository repository, String region) {
        ChartPage page = (ChartPage) new TaskRunner(repository, region, (byte) 19).invoke();
        FeaturedItem featured = null;
        for (Object section : page.sections) {
            ChartGroup shelf = (ChartGroup) section;
            if (!shelf.charts.isEmpty() && shelf.charts.get(0) instanceof CollectionInfo) {
                featured = new FeaturedItem(shelf.title, (CollectionInfo) shelf.charts.get(0));
                break;
            }
        }
        return new HomeFeed(featured, page.artists);
    }
}
