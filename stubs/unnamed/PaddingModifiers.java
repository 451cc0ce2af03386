// Stands in for Compose's padding modifiers; padding is measure work, which this stand-in does not do.
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static UiModifier paddingStart(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static UiModifier paddingAll(UiModifier modifier, float all) {
        return modifier;
    }

    public static UiModifier paddingHorizontal(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }
}
