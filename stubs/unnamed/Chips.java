// Stands in for material3's AssistChip with a leading icon: the icon and label, running onClick when tapped
// (enabled by default: bit 4 of the default mask).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Chips {
    private Chips() {
    }

    public static void iconChip(VectorIcon icon, String label, Function0 onClick, UiModifier modifier, boolean enabled,
            UiComposer composer, int changed, int defaults) {
        boolean on = (defaults & 16) != 0 || enabled;
        UiModifier base = (defaults & 8) != 0 || modifier == null ? BlankModifier.INSTANCE : modifier;
        LayoutNodes.start(composer, RowLayouts.rowPolicy(new SpacedArrangement(6f, null), Layouts.centerVertically, composer, 0),
                PaddingModifiers.paddingHorizontal(on ? ClickModifiers.clickable(base, true, null, null, onClick, 14) : base, 12f, 8f, 0),
                null);
        LayoutNodes.emit(composer, new ImagePolicy(icon), SizeModifiers.size(null, 18f), null);
        TextViews.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        composer.end(true);
    }
}
