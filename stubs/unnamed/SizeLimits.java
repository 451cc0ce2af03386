// Stands in for the session's artwork size limits: a count and the limits in pixels.
package unnamed;

public final class SizeLimits {
    public final int count;
    public final int[] sizes;

    public SizeLimits(int count, int[] sizes) {
        this.count = count;
        this.sizes = sizes;
    }
}
