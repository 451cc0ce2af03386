// Stands in for material3's Shapes: the five corner shapes of the theme (ServiceFactory kind 24).
package unnamed;

public final class ShapeScale {
    public final CornerShapes extraSmall;
    public final CornerShapes small;
    public final CornerShapes medium;
    public final CornerShapes large;
    public final CornerShapes extraLarge;

    public ShapeScale(CornerShapes extraSmall, CornerShapes small, CornerShapes medium, CornerShapes large,
            CornerShapes extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }
}
