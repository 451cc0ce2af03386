// Stands in for Compose's size modifiers (in dp), shown as the view's layout size.
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return new ModifierElement(modifier, ModifierElement.SIZE, null, width, Float.NaN);
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return new ModifierElement(modifier, ModifierElement.SIZE, null, Float.NaN, height);
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return new ModifierElement(modifier, ModifierElement.FILL, null, fraction);
    }

    /** fillMaxWidth with its default mask (TrackMenuLambda's call): bit 0 leaves the fraction at 1. */
    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction, int defaults) {
        return fillMaxWidth(modifier, (defaults & 1) != 0 ? 1f : fraction);
    }

    public static UiModifier fillMaxSize(UiModifier modifier, float fraction) {
        return new ModifierElement(modifier, ModifierElement.FILL, null, fraction, fraction);
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return new ModifierElement(modifier, ModifierElement.SIZE, null, size, size);
    }
}
