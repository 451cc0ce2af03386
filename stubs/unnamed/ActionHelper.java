// Stands in for Compose's background modifier; drawing is not done by this stand-in.
package unnamed;

public final class ActionHelper {
    private ActionHelper() {
    }

    public static UiModifier background(UiModifier modifier, long color, CornerShapes shape) {
        return modifier;
    }
}
