// Stands in for the media session's artwork loader on API 29, which caps artwork at the size
// limits computed from the screen.
package unnamed;

public final class SizeLimitedLoader implements ImageLoader {
    public final ImageLoader loader;
    public final SizeLimits limits;

    public SizeLimitedLoader(ImageLoader loader, SizeLimits limits) {
        this.loader = loader;
        this.limits = limits;
    }
}
