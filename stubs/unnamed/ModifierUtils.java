// Stands in for Compose's padding(horizontal, vertical) (PaddingModifiers.paddingHorizontal) and RectangleShape.
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static final CornerShapes rectangleShape = CornerShapes.rounded(0f, 0f, 0);

    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifiers.paddingHorizontal(modifier, horizontal, vertical, defaults);
    }
}
