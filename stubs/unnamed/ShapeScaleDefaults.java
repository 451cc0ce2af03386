// Stands in for material3's ShapeDefaults: rounded corners of 4, 8, 12, 16 and 28 dp.
package unnamed;

public final class ShapeScaleDefaults {
    public static final CornerShapes extraSmall = CornerShapes.rounded(4.0f, 4.0f, 0);
    public static final CornerShapes small = CornerShapes.rounded(8.0f, 8.0f, 0);
    public static final CornerShapes medium = CornerShapes.rounded(12.0f, 12.0f, 0);
    public static final CornerShapes large = CornerShapes.rounded(16.0f, 16.0f, 0);
    public static final CornerShapes extraLarge = CornerShapes.rounded(28.0f, 28.0f, 0);

    private ShapeScaleDefaults() {
    }
}
