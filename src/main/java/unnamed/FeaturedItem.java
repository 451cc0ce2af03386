package unnamed;

/**
 * The Home screen's featured card: a collection, with the shelf it tops ("Top playlists").
 */
public final class FeaturedItem {
    public final String label;
    public final CollectionInfo collection;

    public FeaturedItem(String label, CollectionInfo collection) {
        this.label = label;
        this.collection = collection;
    }
}
