package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Home screen's featured card and its row of top artists.
 */
public final class HomeSections {
    private HomeSections() {
    }

    /** With nothing to feature (no chart card), nothing is shown. */
    public static void featuredCard(FeaturedItem featured, Function0 onOpen, UiComposer composer, int changed) {
        if (featured == null) return;
        CollectionInfo collection = featured.collection;
        ScreenPieces.column(composer, ScreenPieces.listRow(onOpen));
        ScreenPieces.text(composer, featured.label, null, ScreenPieces.muted(composer), false);
        ScreenPieces.art(composer, collection.artworkUrl, 160f);
        ScreenPieces.text(composer, collection.title, null, 0L, true);
        ScreenPieces.text(composer, collection.subtitle, null, ScreenPieces.muted(composer), false);
        composer.end(true);
    }

    /** Each artist's picture and name; a tap hands the artist (Artist) to onArtist. */
    public static void artistRow(List artists, Function1 onArtist, UiComposer composer, int changed) {
        Function1 content = builder -> {
            ScreenPieces.items((LazyListBuilder) builder, artists, (artist, c) -> {
                Artist it = (Artist) artist;
                ScreenPieces.card((UiComposer) c, it.thumbnailUrl, it.name, null, () -> onArtist.invoke(it));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        LazyRows.lazyRow(null, null, Layouts.contentPadding(2), new SpacedArrangement(14f, null), null, null, false, null,
                content, composer, 0);
    }
}
