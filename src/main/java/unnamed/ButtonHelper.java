package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The track menu's rows, and the person icon its "More from" row shows (built on first use).
 */
public final class ButtonHelper {
    private ButtonHelper() {
    }

    public static VectorIcon personIcon;

    /** A full-width row of the icon and the label (in color, 0 for the theme's), running onClick when tapped. */
    public static void menuItem(VectorIcon icon, String label, long color, Function0 onClick, Composer composer, int changed, int defaults) {
        UiComposer c = (UiComposer) composer;
        UiModifier row = ClickModifiers.clickable(SizeModifiers.fillMaxWidth(BlankModifier.INSTANCE, 1f), true, null, null, onClick, 0);
        LayoutNodes.start(c, new RowPolicy(new SpacedArrangement(16f, null), "centerVertically"), PaddingModifiers.paddingHorizontal(row, 20f, 12f, 0), null);
        LayoutNodes.emit(c, new ImagePolicy(icon), SizeModifiers.size(BlankModifier.INSTANCE, 24f), null);
        TextViews.text(label, null, color, 0L, 0L, null, 0L, 2, false, 1, 1, Theme.DEFAULT.bodyStyle, c, 0, 0, 0);
        c.end(true);
    }
}
