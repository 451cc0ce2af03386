// Stands in for media3's CacheBitmapLoader: keeps the last artwork its loader gave.
package unnamed;

public final class CachingLoader implements ImageLoader {
    public final ImageLoader loader;

    public CachingLoader(ImageLoader loader) {
        this.loader = loader;
    }
}
