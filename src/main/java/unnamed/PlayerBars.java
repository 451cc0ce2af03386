/*
 * Lays the bar out as a row spaced 12 dp and centred vertically, holding a weighted column of
 * three single-line texts and then two text buttons, with colours and the caption style read from
 * the theme locals.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The mini player bar: the playing track's title and artist, its position against its length,
 * and the play/pause and next buttons; tapping the bar opens the player. Nothing shows while
 * nothing is queued.
 */
public final class PlayerBars {
    private PlayerBars() {
    }

    public static void playerBar(PlaybackSnapshot snapshot, Function0 position, Function0 onOpen, Function0 onToggle,
            Function0 onNext, UiModifier modifier, UiComposer composer, int changed) {
        // Returning before any group starts keeps the composer's starts and ends paired.
        if (snapshot == null || snapshot.trackId == null) return;
        Palette colors = (Palette) composer.consume(ThemeLocals.colors);
        TypeScale type = (TypeScale) composer.consume(ThemeLocals.typography);
        UiModifier bar = PaddingModifiers.paddingHorizontal(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(modifier, 1f), true, null, null,
                onOpen, 14), 16f, 8f, 0);
        LayoutNodes.start(composer, RowLayouts.rowPolicy(new SpacedArrangement(12f, null), Layouts.centerVertically, composer, 0), bar, null);
        LayoutNodes.start(composer, ColumnLayouts.columnPolicy(null, LayoutConstants.startAlignment, composer, 0), RowScopeModifiers.weighted(), null);
        TextViews.text(snapshot.title, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        TextViews.text(snapshot.artist, null, colors.muted, 0L, 0L, null, 0L, 0, false, 1, 0, type.captionStyle, composer, 0, 0, 0);
        // The position comes from the callback on each composition; the length is appended only
        // when positive, so C.TIME_UNSET shows the position alone.
        String progress = time((Long) position.invoke()) + (snapshot.durationMs > 0 ? " / " + time(snapshot.durationMs) : "");
        TextViews.text(progress, null, colors.muted, 0L, 0L, null, 0L, 0, false, 1, 0, type.captionStyle, composer, 0, 0, 0);
        // Closes the column; the later end closes the row.
        composer.end(true);
        ScreenPieces.textButton(composer, snapshot.playing ? "Pause" : "Play", null, 8f, colors.accent, onToggle);
        ScreenPieces.textButton(composer, "Next", null, 8f, colors.accent, onNext);
        composer.end(true);
    }

    /** m:ss of a position in milliseconds. */
    static String time(long ms) {
        // Integer division drops the leftover milliseconds: 125999 ms gives 125 s, shown as 2:05;
        // minutes are never folded into hours.
        long seconds = ms / 1000;
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}
