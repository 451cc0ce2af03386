// Stands in for Compose's offset modifier (in dp), shown as a margin at the start and top.
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static UiModifier offset(UiModifier modifier, float x, float y) {
        return PaddingModifiers.paddingStart(modifier, x, y, 0f, 0f, 0);
    }
}
