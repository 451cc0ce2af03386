package unnamed;

import android.view.accessibility.AccessibilityEvent;

import java.util.List;
import java.util.Map;

import dev.crate.data.db.CrateDatabase;

/**
 * The holder of the Home screen that ActionDispatcher kind 0 renders, and of Compose's background
 * modifier, shown as the view's background colour, and Compose's invalidateSemantics, told to
 * accessibility as a change of the node's view.
 */
public final class ActionHelper {
    private ActionHelper() {
    }

    public static UiModifier background(UiModifier modifier, long color, CornerShapes shape) {
        return new ModifierElement(modifier, ModifierElement.BACKGROUND, color);
    }

    /** The converter TrackMenuLambda hands withConverter: ValueConverter's identity kind. */
    public static final ValueConverter defaultConverter = new ValueConverter((byte) 21);

    /**
     * A modifier made with an inspector function (TrackMenuLambda's menu column): the stand-in
     * keeps no inspector, and the views show nothing of it, so the modifier is handed back.
     */
    public static UiModifier withConverter(UiModifier modifier, ValueConverter inspector) {
        return modifier;
    }

    public static void invalidateSemantics(SuspendNode node) {
        if (node.layoutNode != null && node.layoutNode.view != null) {
            node.layoutNode.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    /** CardElement's spelling of Compose's invalidateDraw. */
    public static void invalidateDraw(SuspendNode node) {
        DrawInvalidation.invalidateDraw(node);
    }

    /**
     * The Home screen: its header with the settings button, the featured card of the region's charts
     * (opening its collection's page), Keep spinning, Fresh digs, the top artists, Your crates, and
     * the Loved and Offline cards.
     */
    public static void render(int changed, ComposerScope composer) {
        UiComposer c = (UiComposer) composer;
        Shell shell = Shell.of(c);
        HomeViewModel home = (HomeViewModel) ScreenPieces.remember(c, null, () -> {
            HomeViewModel model = new HomeViewModel(shell.container, shell.player);
            model.refresh();
            return model;
        });
        SnapshotValue featureOpen = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(false));
        HomeFeed feed = (HomeFeed) home.feed.getValue();
        if (Boolean.TRUE.equals(featureOpen.getValue())) {
            featureOpen.setValue(false);
            CollectionInfo featured = feed.featured.collection;
            shell.nav.navigate(new CollectionRoute(featured.url, featured.title));
        }
        EventSender events = shell.events;
        CrateDatabase database = shell.container.database;
        Map downloads = (Map) StateFactory.collectAsState(shell.container.downloads().getProgress(), c).getValue();
        PlaybackState playing = (PlaybackState) shell.player.state.getValue();
        List recent = (List) home.recent.getValue();
        Object dig = home.dig.getValue();
        LazyColumns.lazyColumn(SizeModifiers.fillMaxWidth(null, 1f), null, null, null, null, null, false, null, builder -> {
            LazyListBuilder list = (LazyListBuilder) builder;
            ScreenPieces.item(list, "header", new ContentLambda(null, events, (MutableValue) null, (byte) 6));
            if (feed != null) ScreenPieces.item(list, "featured", new DispatchLambda(feed, featureOpen, (byte) 1));
            if (!recent.isEmpty()) ScreenPieces.item(list, "recent", new ContentLambda(recent, home, playing, (byte) 4));
            if (dig != null) ScreenPieces.item(list, "dig", new ContentLambda(dig, home, playing, (byte) 5));
            if (feed != null) ScreenPieces.item(list, "artists", new DispatchLambda(events, feed, (byte) 2));
            ScreenPieces.item(list, "crates", new DispatchLambda(events, database.crates(), (byte) 5));
            ScreenPieces.item(list, "loved", new DispatchLambda(events, (ValueHolder) database::loved, (byte) 7));
            ScreenPieces.item(list, "offline", new DispatchLambda(events, downloads, (byte) 8));
            return UnitValue.INSTANCE;
        }, c, 0);
    }
}
