// Stands in for material3's Button with a leading icon: the icon and text on the accent colour, running onClick
// when tapped while enabled (greyed out otherwise).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    private Buttons() {
    }

    public static void filledButton(String text, Function0 onClick, UiModifier modifier, VectorIcon icon, long containerColor,
            long contentColor, boolean enabled, UiComposer composer, int changed, int defaults) {
        Palette colors = (Palette) composer.consume(ThemeLocals.colors);
        UiModifier base = BackgroundModifiers.background(modifier, enabled ? colors.accent : colors.muted, null);
        LayoutNodes.start(composer, RowLayouts.rowPolicy(new SpacedArrangement(8f, null), Layouts.centerVertically, composer, 0),
                PaddingModifiers.paddingHorizontal(enabled ? ClickModifiers.clickable(base, true, null, null, onClick, 14) : base, 16f, 10f, 0),
                null);
        LayoutNodes.emit(composer, new ImagePolicy(icon), SizeModifiers.size(null, 18f), null);
        TextViews.text(text, null, colors.onAccent, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        composer.end(true);
    }
}
