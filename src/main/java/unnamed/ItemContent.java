package unnamed;

import java.util.List;

import dev.crate.data.db.CrateDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A track list page's row (ScreenContentFunction variant 0): the track, which plays the list from
 * it when tapped, and "More", which shows its menu (TrackMenuLambda branch 1) under it while menu
 * holds its id. The crate's id is the page's crate (null on other pages).
 */
public final class ItemContent implements Function4 {
    public final List items;
    public final ScreenActions actions;
    public final ScreenModel screen;
    public final Injector container;
    public final Long crateId;
    public final ObservableValue menu;

    public ItemContent(List items, ScreenActions actions, ScreenModel screen, Injector container, Long crateId, ObservableValue menu) {
        this.items = items;
        this.actions = actions;
        this.screen = screen;
        this.container = container;
        this.crateId = crateId;
        this.menu = menu;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Shell shell = Shell.of(c);
        int at = (Integer) index;
        PendingItem track = (PendingItem) items.get(at);
        ScreenPieces.row(c, SizeModifiers.fillMaxWidth(null, 1f), 0f);
        LayoutNodes.start(c, null, RowScopeModifiers.weighted(), null);
        ScreenPieces.trackRow(c, track, () -> {
            shell.player.play(items, at, false);
            return Unit.INSTANCE;
        });
        c.end(true);
        ScreenPieces.text(c, "More", PaddingModifiers.paddingAll(ScreenPieces.clickable(BlankModifier.INSTANCE, () -> {
            ((MutableValue) menu).setValue(track.id.equals(menu.getValue()) ? null : track.id);
            // A picker left open in one menu does not stand in the next one's place.
            ((LibraryActions) actions).pickingCrate.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }), 12f), ScreenPieces.muted(c), false);
        c.end(true);
        c.startReplaceGroup(track.id.equals(menu.getValue()) ? 1 : 0);
        if (track.id.equals(menu.getValue())) {
            LibraryActions library = (LibraryActions) actions;
            CrateDatabase database = ((AppContainer) container).database;
            boolean loved = database.loved().stream().anyMatch(song -> song.id.equals(track.id));
            TrackItem item = new TrackItem(track, loved, database.offlineTracks().containsKey(track.id),
                    crateId == null ? null : database.crate(crateId), (Boolean) library.pickingCrate.getValue());
            new TrackMenuLambda(item, library, library.scope, ((AppContainer) container).downloads().getProgress().getValue(),
                    shell.events, new Navigator(shell.nav)).invoke(ListItemHost.INSTANCE, c, 0);
        }
        c.end(false);
        return Unit.INSTANCE;
    }
}
