// Stands in for material3's IconButton: a box that runs onClick when tapped while enabled, holding its content.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IconButtons {
    private IconButtons() {
    }

    /** Kotlin's default-argument mask: bit 1 modifier, bit 2 enabled (default true). */
    public static void iconButton(Function0 onClick, UiModifier modifier, boolean enabled, Object colors,
            Object interactionSource, ComposableBlock content, UiComposer composer, int changed, int defaults) {
        UiModifier base = (defaults & 2) != 0 || modifier == null ? BlankModifier.INSTANCE : modifier;
        boolean on = (defaults & 4) != 0 || enabled;
        LayoutNodes.start(composer, BoxLayouts.boxPolicy(LayoutConstants.centerAlignment, false),
                on ? ClickModifiers.clickable(base, true, null, null, onClick, 14) : base, null);
        content.invoke(composer, 0);
        composer.end(true);
    }

    /** The stats' form: an icon (shown as its placeholder art and name) that runs onClick when tapped. */
    public static void iconButton(IconAsset icon, Function0 onClick, UiModifier modifier, boolean selected, Object colors,
            Object interactionSource, UiComposer composer, int changed) {
        LayoutNodes.start(composer, RowLayouts.rowPolicy(null, LayoutConstants.centerAlignment, composer, 0),
                ClickModifiers.clickable(modifier, true, null, null, onClick, 14), null);
        LayoutNodes.emit(composer, new ImagePolicy(icon), SizeModifiers.size(null, 24), null);
        TextViews.text(icon.name, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        composer.end(true);
    }
}
