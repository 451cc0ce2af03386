// Stands in for Compose's padding modifiers (in dp), shown as the view's padding, or its margins where they come before its size, background or click.
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static UiModifier paddingStart(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return new ModifierElement(modifier, ModifierElement.PADDING, null, start, top, end, bottom);
    }

    public static UiModifier paddingAll(UiModifier modifier, float all) {
        return new ModifierElement(modifier, ModifierElement.PADDING, null, all, all, all, all);
    }

    public static UiModifier paddingHorizontal(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return new ModifierElement(modifier, ModifierElement.PADDING, null, horizontal, vertical, horizontal, vertical);
    }
}
