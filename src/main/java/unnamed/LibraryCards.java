package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The library's cards on the Home screen: Loved (its count and the covers of its first tracks) and
 * Offline (how many of the kept tracks are downloaded).
 */
public final class LibraryCards {
    private LibraryCards() {
    }

    public static void lovedCard(int count, List artworks, Function0 onClick, UiComposer composer, int changed) {
        open(composer, onClick, "Loved");
        ScreenPieces.row(composer, BlankModifier.INSTANCE, 4f);
        for (Object artwork : artworks) ScreenPieces.art(composer, artwork, 48f);
        composer.end(true);
        ScreenPieces.text(composer, TrackListView.pluralize(count, "track"), null, ScreenPieces.muted(composer), false);
        composer.end(true);
    }

    public static void offlineCard(int done, int total, Function0 onClick, UiComposer composer, int changed) {
        open(composer, onClick, "Offline");
        ScreenPieces.text(composer, done + " of " + total + " downloaded", null, ScreenPieces.muted(composer), false);
        composer.end(true);
    }

    /** The card's clickable column with its title; the caller adds its lines and closes it. */
    private static void open(UiComposer composer, Function0 onClick, String title) {
        ScreenPieces.column(composer, ScreenPieces.listRow(onClick));
        ScreenPieces.text(composer, title, null, 0L, true);
    }
}
