/*
 * Lays out a screen header as a row: a weighted column holding the title and an optional subtitle,
 * then optional trailing actions. Section headers are forwarded unchanged to SectionHeaders, only
 * with their parameters reordered.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A screen's header (its title, and a line under it), and a section's header as NavigationItemRenderer spells it. */
public final class Headers {
    private Headers() {
    }

    public static void header(String title, UiModifier modifier, String subtitle, ComposableBlock actions, ComposeContext composer,
            int changed, int defaults) {
        UiComposer c = (UiComposer) composer;
        TypeScale type = (TypeScale) c.consume(ThemeLocals.typography);
        // A null modifier starts from BlankModifier, so the padding applies either way.
        UiModifier padded = PaddingModifiers.paddingStart(modifier == null ? BlankModifier.INSTANCE : modifier, 20f, 24f, 20f, 12f, 0);
        LayoutNodes.start(c, new RowPolicy(null, LayoutConstants.centerAlignment), padded, null);
        // The weighted column takes the row's remaining width, leaving the actions after it at
        // their own size.
        LayoutNodes.start(c, new ColumnPolicy(null, LayoutConstants.startAlignment), RowScopeModifiers.weighted(), null);
        TextViews.text(title, null, 0L, TextUnits.sp(32), 0L, null, 0L, 0, false, 0, 0, type.titleStyle, c, 0, 0, 0);
        // Without a subtitle only the title line is drawn, in the muted palette color otherwise
        // used for the subtitle.
        if (subtitle != null) {
            TextViews.text(subtitle, null, ((Palette) c.consume(ThemeLocals.colors)).muted, 0L, 0L, null, 0L, 0, false, 0, 0,
                    type.captionStyle, c, 0, 0, 0);
        }
        // Closes the column; the end below closes the row, so these two end calls must pair with
        // the two start calls above.
        c.end(true);
        // Actions are composed inside the row, after the column, with RowItemScope as their scope.
        if (actions != null) actions.invoke(RowItemScope.INSTANCE, c, 0);
        c.end(true);
    }

    public static void section(int changed, int defaults, Function0 onAction, ComposeContext composer, UiModifier modifier,
            String title, String label, String actionLabel) {
        SectionHeaders.header(changed, defaults, onAction, (UiComposer) composer, modifier, title, label, actionLabel);
    }
}
