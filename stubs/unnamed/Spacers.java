// Stands in for Compose's Spacer: an empty layout node of the modifier's size (BoxLayouts.emptyBox).
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(UiModifier modifier, ComposeContext composer, int changed) {
        BoxLayouts.emptyBox(modifier, (UiComposer) composer, changed);
    }
}
