// Stands in for Compose's RoundedCornerShape, and RectangleShape as one with no rounding.
package unnamed;

public final class CornerShapes implements OutlineShape {
    public final float first;
    public final float second;
    public final int defaults;

    private CornerShapes(float first, float second, int defaults) {
        this.first = first;
        this.second = second;
        this.defaults = defaults;
    }

    public static CornerShapes rounded(float first, float second, int defaults) {
        return new CornerShapes(first, second, defaults);
    }

    public static final CornerShapes rectangleShape = rounded(0f, 0f, 0);
}
