package unnamed;

import android.app.Activity;

import dev.crate.CrateApp;
import kotlin.Unit;

/**
 * The app's shell, which MainActivity shows: the current destination (under the now-playing sheet
 * while it is open) above the player bar and a bar of the top destinations. Its screens reach its
 * pieces through the local: the container, the shell's view model, navigation and the EventSender
 * they call, the player and the library's actions.
 */
public final class Shell {
    public static final LocalKey local = new LocalKey(() -> null);
    public final AppContainer container;
    public final AppViewModel model;
    public final NavController nav;
    public final EventSender events;
    public final PlayerController player;
    public final LibraryActions actions;

    public Shell(Activity activity, AppViewModel model, NavController nav) {
        this.container = Containers.of(activity);
        this.model = model;
        this.nav = nav;
        this.events = new EventSender(new MessageStore(), nav);
        this.player = new PlayerController((CrateApp) activity.getApplication());
        this.actions = new LibraryActions(activity, player, Scopes.scopeOf(model));
    }

    public static Shell of(ComposeContext composer) {
        return (Shell) ((UiComposer) composer).consume(local);
    }

    public void render(UiComposer c) {
        c.startProvider(local, this);
        ScreenPieces.column(c, SizeModifiers.fillMaxWidth(null, 1f));
        LayoutNodes.start(c, null, RowScopeModifiers.weighted(), null);
        NavHost.show(nav, c);
        // The now-playing sheet, over the destination while it is open.
        boolean open = (Boolean) model.playerOpen.getValue();
        c.startReplaceGroup(open ? 1 : 2);
        if (open) NowPlayingSheet.show(this, c);
        c.end(false);
        c.end(true);
        new ComposableBlock(-2, true, new ContentLambda(player, player.state, model.playerOpen, (byte) 0))
                .invoke(BoxItemScope.INSTANCE, c, 0);
        ScreenPieces.row(c, SizeModifiers.fillMaxWidth(null, 1f), 0f);
        tab(c, "Home", HomeRoute.INSTANCE);
        tab(c, "Search", SearchRoute.INSTANCE);
        tab(c, "Charts", ChartsRoute.INSTANCE);
        tab(c, "Stats", StatsRoute.INSTANCE);
        tab(c, "Crates", CratesRoute.INSTANCE);
        c.end(true);
        c.end(true);
        c.endProvider();
    }

    private void tab(UiComposer c, String label, Object route) {
        ScreenPieces.textButton(c, label, RowScopeModifiers.weighted(), 12f, 0L, () -> {
            nav.navigate(route);
            return Unit.INSTANCE;
        });
    }
}
