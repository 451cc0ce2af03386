// Stands in for Compose foundation's background modifier.
package unnamed;

/**
 * The background modifier, shown as the view's background colour.
 */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static UiModifier background(UiModifier modifier, long color, CornerShapes shape) {
        return new ModifierElement(modifier, ModifierElement.BACKGROUND, color);
    }
}
