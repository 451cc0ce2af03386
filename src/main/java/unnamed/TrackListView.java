package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The header of an album or crate page (TrackMenuLambda branch 0), and the words of its subtitle.
 */
public final class TrackListView {
    private TrackListView() {
    }

    /** "1 track", "3 tracks". */
    public static String pluralize(int count, String noun) {
        return count + " " + (count == 1 ? noun : noun + "s");
    }

    /** A length in seconds, in whole minutes: "11 min", "1 hr 5 min". */
    public static String formatDuration(long seconds) {
        long minutes = seconds / 60;
        return minutes < 60 ? minutes + " min" : minutes / 60 + " hr " + minutes % 60 + " min";
    }

    /**
     * The artwork, the title, the secondary line if any, the subtitle, Play and Shuffle while there
     * are tracks, then the status content. The parameters left null are left at their defaults.
     */
    public static void show(String title, String subtitle, Function0 play, Function0 shuffle, ComposableBlock artwork,
            Object artworkShape, String secondary, Object actions, Object colors, boolean hasTracks, ComposableBlock status,
            Composer composer, int changed, int defaults) {
        UiComposer c = (UiComposer) composer;
        Theme theme = Theme.DEFAULT;
        LayoutNodes.start(c, new ColumnPolicy(new SpacedArrangement(6f, null), LayoutConstants.startAlignment),
                PaddingModifiers.paddingAll(BlankModifier.INSTANCE, 20f), null);
        artwork.invoke(c, 0);
        TextViews.text(title, null, theme.primaryText, 0L, 0L, null, 0L, 2, false, 2, 1, theme.titleStyle, c, 0, 0, 0);
        c.startReplaceGroup(secondary != null ? 1 : 2);
        if (secondary != null) {
            TextViews.text(secondary, null, theme.primaryText, 0L, 0L, null, 0L, 2, false, 1, 1, theme.bodyStyle, c, 0, 0, 0);
        }
        c.end(false);
        TextViews.text(subtitle, null, theme.secondaryText, 0L, 0L, null, 0L, 2, false, 2, 1, theme.labelStyle, c, 0, 0, 0);
        c.startReplaceGroup(hasTracks ? 3 : 4);
        if (hasTracks) {
            LayoutNodes.start(c, new RowPolicy(new SpacedArrangement(12f, null), "centerVertically"), BlankModifier.INSTANCE, null);
            button("Play", play, theme.accent, c);
            // The blue of ColorPalette tells the second button from Play.
            button("Shuffle", shuffle, ColorValues.color(0xFF3B4F8CL), c);
            c.end(true);
        }
        c.end(false);
        status.invoke(c, 0);
        c.end(true);
    }

    private static void button(String label, Function0 onClick, long color, UiComposer c) {
        UiModifier box = BackgroundModifiers.background(ClickModifiers.clickable(BlankModifier.INSTANCE, true, null, null, onClick, 0), color, null);
        LayoutNodes.start(c, new BoxPolicy(LayoutConstants.centerAlignment), PaddingModifiers.paddingHorizontal(box, 20f, 10f, 0), null);
        TextViews.text(label, null, ColorPalette.contentColorFor(color), 0L, 0L, null, 0L, 2, false, 1, 1, Theme.DEFAULT.bodyStyle, c, 0, 0, 0);
        c.end(true);
    }
}
