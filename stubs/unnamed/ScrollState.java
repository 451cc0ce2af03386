// Stands in for Compose's ScrollState: the scroll value, its sub-pixel residual and its range.
package unnamed;

public final class ScrollState {
    public final FloatState scrollValue = new FloatState();
    public float residual;
    public Range range;

    /** The largest scroll value. */
    public interface Range {
        float max();
    }
}
