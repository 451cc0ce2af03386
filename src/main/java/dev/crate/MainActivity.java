package dev.crate;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import kotlin.Unit;

import unnamed.ActionDispatcher;
import unnamed.AppViewModel;
import unnamed.BackDispatcher;
import unnamed.ChartsRoute;
import unnamed.ComposeView;
import unnamed.CratesRoute;
import unnamed.HomeRoute;
import unnamed.KClassRef;
import unnamed.LovedRoute;
import unnamed.ModelFactory;
import unnamed.NavController;
import unnamed.OfflineRoute;
import unnamed.RouteContent;
import unnamed.SearchRoute;
import unnamed.GenreRoute;
import unnamed.CrateRoute;
import unnamed.CollectionRoute;
import unnamed.ServiceFactory;
import unnamed.ArtistRoute;
import unnamed.SettingsRoute;
import unnamed.Shell;
import unnamed.SignInRoute;
import unnamed.StatsRoute;
import unnamed.UiComposer;

/**
 * The launcher. The widget and the media session open it with the open_player extra to show the
 * player.
 */
public final class MainActivity extends Activity {
    public static final int REQUEST_CODE = 1;
    // The routes ActionDispatcher's kinds 0 to 9 render, by kind; kind 10 draws nothing and has none.
    static final Class[] DESTINATIONS = {HomeRoute.class, CratesRoute.class, GenreRoute.class, ChartsRoute.class,
            StatsRoute.class, LovedRoute.class, OfflineRoute.class, CrateRoute.class, CollectionRoute.class, ArtistRoute.class};
    // The routes RouteContent's kinds 0 to 2 render.
    static final Class[] OWN_DESTINATIONS = {SettingsRoute.class, SignInRoute.class, SearchRoute.class};
    public boolean openPlayer;
    public Shell shell;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppViewModel model = (AppViewModel) ((ModelFactory) new ServiceFactory((byte) 3).invoke()).create(AppViewModel.class);
        NavController nav = new NavController(this);
        for (int kind = 0; kind < DESTINATIONS.length; kind++) {
            nav.composable(KClassRef.get(DESTINATIONS[kind]), new ActionDispatcher((byte) kind));
        }
        for (int kind = 0; kind < OWN_DESTINATIONS.length; kind++) {
            nav.composable(KClassRef.get(OWN_DESTINATIONS[kind]), new RouteContent((byte) kind));
        }
        nav.navigate(HomeRoute.INSTANCE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BackDispatcher.register(this, nav);
        shell = new Shell(this, model, nav);
        // Connects the player bar to a running playback service's session, else starts the service.
        shell.player.engine();
        ComposeView.setContent(this, (composer, changed) -> {
            shell.render((UiComposer) composer);
            return Unit.INSTANCE;
        });
        onNewIntent(getIntent());
    }

    /** Back where the window hands no back callback (before Android 13, or not opted in): the back stack first. */
    @Override
    public final void onBackPressed() {
        if (!shell.nav.popBackStack()) super.onBackPressed();
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.openPlayer = intent.getBooleanExtra("open_player", false);
        // The shell shows the player sheet while its flag is set.
        if (openPlayer) shell.model.playerOpen.setValue(true);
    }
}
