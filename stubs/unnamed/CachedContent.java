// Stands in for media3's CachedContent: one cache key with its id.
package unnamed;

public final class CachedContent {
    public final int id;
    public final String key;

    public CachedContent(int id, String key) {
        this.id = id;
        this.key = key;
    }
}
