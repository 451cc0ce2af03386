/*
 * Renders Home as one lazy column whose items follow what the HomeViewModel has loaded: header
 * always, featured card and top artists when a feed exists, Keep spinning when there are recent
 * plays, Fresh digs when a dig exists, then crates, loved and offline always. The model is
 * remembered and refreshed once when it is created. A remembered boolean lets the featured item
 * ask for navigation, which the next composition performs and resets.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import dev.crate.data.db.CrateDatabase;
import kotlin.Unit;

/**
 * The Home screen that ActionDispatcher kind 0 renders, the start.
 */
public final class HomeScreen {
    private HomeScreen() {
    }

    /**
     * The Home screen: its header with the settings button, the featured card of the region's charts
     * (opening its collection's page), Keep spinning, Fresh digs, the top artists, Your crates, and
     * the Loved and Offline cards.
     */
    public static void render(int changed, ComposerScope composer) {
        UiComposer c = (UiComposer) composer;
        Shell shell = Shell.of(c);
        // remember runs this factory only on first composition, so refresh starts once per screen
        // instance and not on every recomposition.
        HomeViewModel home = (HomeViewModel) ScreenPieces.remember(c, null, () -> {
            HomeViewModel model = new HomeViewModel(shell.container, shell.player);
            model.refresh();
            return model;
        });
        SnapshotValue featureOpen = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(false));
        HomeFeed feed = (HomeFeed) home.feed.getValue();
        // The flag is set only from the featured item, which is added only when feed is non-null.
        if (Boolean.TRUE.equals(featureOpen.getValue())) {
            // Cleared before navigating, so a later recomposition does not navigate a second time.
            featureOpen.setValue(false);
            CollectionInfo featured = feed.featured.collection;
            shell.nav.navigate(new CollectionRoute(featured.url, featured.title));
        }
        EventSender events = shell.events;
        CrateDatabase database = shell.container.database;
        // Collecting download progress as state recomposes the screen when progress changes, and
        // the offline card sees the new map.
        Map downloads = (Map) StateFactory.collectAsState(shell.container.downloads().getProgress(), c).getValue();
        PlaybackState playing = (PlaybackState) shell.player.state.getValue();
        List recent = (List) home.recent.getValue();
        Object dig = home.dig.getValue();
        // Item keys are fixed strings, and each item is added at most once, so the keys stay
        // unique.
        LazyColumns.lazyColumn(SizeModifiers.fillMaxWidth(null, 1f), null, null, null, null, null, false, null, builder -> {
            LazyListBuilder list = (LazyListBuilder) builder;
            ScreenPieces.item(list, "header", new ContentLambda(null, events, (MutableValue) null, (byte) 6));
            if (feed != null) ScreenPieces.item(list, "featured", new DispatchLambda(feed, featureOpen, (byte) 1));
            if (!recent.isEmpty()) ScreenPieces.item(list, "recent", new ContentLambda(recent, home, playing, (byte) 4));
            if (dig != null) ScreenPieces.item(list, "dig", new ContentLambda(dig, home, playing, (byte) 5));
            if (feed != null) ScreenPieces.item(list, "artists", new DispatchLambda(events, feed, (byte) 2));
            ScreenPieces.item(list, "crates", new DispatchLambda(events, database.crates(), (byte) 5));
            // A method reference is passed, not the loved list, so the songs are queried through
            // it and not here.
            ScreenPieces.item(list, "loved", new DispatchLambda(events, (ValueHolder) database::loved, (byte) 7));
            ScreenPieces.item(list, "offline", new DispatchLambda(events, downloads, (byte) 8));
            return Unit.INSTANCE;
        }, c, 0);
    }
}
