package unnamed;

import kotlin.jvm.functions.Function0;

/** A Settings row that acts when tapped: its title and, under it, what it does. */
public final class SettingsRows {
    private SettingsRows() {
    }

    public static void actionRow(String title, String description, Function0 onClick, UiComposer composer, int changed) {
        UiModifier row = PaddingModifiers.paddingHorizontal(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(null, 1f), true, null, null,
                onClick, 14), 20f, 12f, 0);
        LayoutNodes.start(composer, ColumnLayouts.columnPolicy(null, LayoutConstants.startAlignment, composer, 0), row, null);
        TextViews.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        TextViews.text(description, null, ((Palette) composer.consume(ThemeLocals.colors)).muted, 0L, 0L, null, 0L, 0, false, 0, 0,
                ((TypeScale) composer.consume(ThemeLocals.typography)).captionStyle, composer, 0, 0, 0);
        composer.end(true);
    }

    /** DispatchLambda's spelling of actionRow; with no action (an import running) the row takes no tap. */
    public static void row(String title, String description, Function0 onClick, UiComposer composer, int changed) {
        actionRow(title, description, onClick, composer, changed);
    }
}
