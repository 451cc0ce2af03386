/*
 * Fills a lazy list builder with one card per entry, using kind to choose how items is cast and
 * read. Each card's click builds a route and sends the shared nav controller to it.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lazy row contents by kind: 4, an artist's albums and singles; 22, the user's crates. A card
 * opens its page.
 */
public final class ListContentLambda implements Function1 {
    /**
     * An ArtistInfo when kind is 4, otherwise a List of Crate.
     */
    public final Object items;
    public final EventSender events;
    public final byte kind;

    public ListContentLambda(Object items, EventSender events, byte kind) {
        this.items = items;
        this.events = events;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        // Any kind other than 4 is handled as the crate list.
        switch (kind) {
            case 4:
                ScreenPieces.items((LazyListBuilder) builder, ((ArtistInfo) items).albums, (entry, composer) -> {
                    CollectionInfo album = (CollectionInfo) entry;
                    // The collection page's route: its url and title (ActionDispatcher kind 8).
                    ScreenPieces.card((UiComposer) composer, album.artworkUrl, album.title, album.subtitle,
                            () -> open(new CollectionRoute(album.url, album.title)));
                    return Unit.INSTANCE;
                });
                break;
            default:
                ScreenPieces.items((LazyListBuilder) builder, (List) items, (entry, composer) -> {
                    Crate crate = (Crate) entry;
                    // An empty covers list gives the card a null image; otherwise the first cover
                    // is used.
                    Object cover = crate.covers.isEmpty() ? null : crate.covers.get(0);
                    ScreenPieces.card((UiComposer) composer, cover, crate.crateName, TrackListView.pluralize(crate.trackCount, "track"),
                            () -> open(new CrateRoute(crate.crateId)));
                    return Unit.INSTANCE;
                });
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit so that the click lambdas can use its result as their value.
     */
    private Object open(Object route) {
        events.navController.navigate(route);
        return Unit.INSTANCE;
    }
}
