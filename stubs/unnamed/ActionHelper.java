// Stands in for Compose's background modifier, shown as the view's background colour.
package unnamed;

public final class ActionHelper {
    private ActionHelper() {
    }

    public static UiModifier background(UiModifier modifier, long color, CornerShapes shape) {
        return new ModifierElement(modifier, ModifierElement.BACKGROUND, color);
    }
}
