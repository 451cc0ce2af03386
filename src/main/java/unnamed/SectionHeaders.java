/*
 * Emits a padded row holding a column of the title, with an optional muted line under it, followed
 * by an optional accent-coloured action label that runs onAction when clicked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A section's header: its title with a smaller line under it, and a clickable action label. */
public final class SectionHeaders {
    private SectionHeaders() {
    }

    public static void header(int changed, int defaults, Function0 onAction, ComposeContext composer, UiModifier modifier,
            String title, String label, String actionLabel) {
        UiComposer c = (UiComposer) composer;
        TypeScale type = (TypeScale) c.consume(ThemeLocals.typography);
        Palette colors = (Palette) c.consume(ThemeLocals.colors);
        // A null modifier starts from the blank one before the padding of 20f and 8f is applied.
        UiModifier padded = PaddingModifiers.paddingHorizontal(modifier == null ? BlankModifier.INSTANCE : modifier, 20f, 8f, 0);
        LayoutNodes.start(c, new RowPolicy(null, LayoutConstants.centerAlignment), padded, null);
        LayoutNodes.start(c, new ColumnPolicy(null, LayoutConstants.startAlignment), RowScopeModifiers.weighted(), null);
        TextViews.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, type.titleStyle, c, 0, 0, 0);
        if (label != null) {
            TextViews.text(label, null, colors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, type.captionStyle, c, 0, 0, 0);
        }
        // Closes the column before the action label is emitted, so the label becomes the row's
        // next child and not a line under the title.
        c.end(true);
        if (actionLabel != null) {
            TextViews.text(actionLabel, ClickModifiers.clickable(null, true, null, null, onAction, 0), colors.accent, 0L, 0L, null,
                    0L, 0, false, 0, 0, type.label, c, 0, 0, 0);
        }
        // Closes the row opened first; each start needs its matching end.
        c.end(true);
    }
}
