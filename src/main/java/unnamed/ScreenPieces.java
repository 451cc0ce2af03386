package unnamed;

import java.util.List;

/**
 * The small layouts the app's own composables share: columns, rows, texts, art and cards, emitted
 * straight into the composer.
 */
public final class ScreenPieces {
    private ScreenPieces() {
    }

    /** Opens a column; the caller closes it with composer.end(true). */
    public static void column(UiComposer composer, UiModifier modifier) {
        LayoutNodes.start(composer, ColumnLayouts.columnPolicy(VerticalArrangements.top, LayoutConstants.startAlignment, composer, 0),
                modifier, null);
    }

    /** Opens a row with space (dp) between its children; the caller closes it. */
    public static void row(UiComposer composer, UiModifier modifier, float space) {
        LayoutNodes.start(composer, RowLayouts.rowPolicy(new SpacedArrangement(space, null), LayoutConstants.centerAlignment,
                composer, 0), modifier, null);
    }

    public static void text(UiComposer composer, String text, UiModifier modifier, long color, boolean title) {
        TypeScale type = (TypeScale) composer.consume(ThemeLocals.typography);
        TextViews.text(text, modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, title ? type.titleStyle : type.captionStyle,
                composer, 0, 0, 0);
    }

    /** The dim grey of secondary text (ThemeLocals.colors). */
    public static long muted(UiComposer composer) {
        return ((Palette) composer.consume(ThemeLocals.colors)).muted;
    }

    /** A square of art: a drawable id, else the placeholder in its place. */
    public static void art(UiComposer composer, Object source, float size) {
        LayoutNodes.emit(composer, new ImagePolicy(source),
                SizeModifiers.height(SizeModifiers.width(BlankModifier.INSTANCE, size), size), null);
    }

    /** A clickable modifier where there is an action, else the plain one. */
    public static UiModifier clickable(UiModifier modifier, ValueLoader onClick) {
        return onClick == null ? modifier : ClickModifiers.clickable(modifier, true, null, null, onClick, 14);
    }

    /** A card of a row: its art above its title and subtitle, the whole card running onClick. */
    public static void card(UiComposer composer, Object art, String title, String subtitle, ValueLoader onClick) {
        column(composer, clickable(SizeModifiers.width(BlankModifier.INSTANCE, 140f), onClick));
        art(composer, art, 140f);
        text(composer, title, null, 0L, false);
        if (subtitle != null && !subtitle.isEmpty()) text(composer, subtitle, null, muted(composer), false);
        composer.end(true);
    }

    /** One lazy item per entry of items, each drawn by item(entry, composer). */
    public static void items(LazyListBuilder builder, List items, SuspendFunction item) {
        for (Object entry : items) {
            LazyListBuilder.addItem(builder, null, new ComposableBlock(-1, false,
                    (TriFunction) (scope, composer, changed) -> item.invoke(entry, composer)), 0);
        }
    }
}
