package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ComposeRuntimeTest.find;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.crate.CrateApp;
import dev.crate.MainActivity;

/** The shell's navigation: Home's calls on EventSender, routes decoded from entries, back; the shell through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ShellNavigationTest {
    @BeforeClass
    public static void startServer() throws IOException {
        YtMusicClientTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        YtMusicClientTest.stopServer();
    }

    @Test
    public void homeOpensSettingsAndTheCratesBackReturnsAndFreshDigsFailsWhileTheStandInIsDown() throws Exception {
        ((CrateApp) RuntimeEnvironment.getApplication()).container.database.recordPlay(
                new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", null, null), 1000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open_player", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(true, activity.shell.model.playerOpen.getValue());
        View root = activity.getWindow().getDecorView();
        // The dig's song and the charts' artists come from the stand-in.
        await(root, "Tin Roof Rain");
        await(root, "Juno Park");

        click(find(root, "Settings"));
        assertNotNull(find(root, "YouTube Music"));
        assertNull(find(root, "Top artists"));
        activity.onBackPressed();
        await(root, "Top artists");
        click(find(root, "All"));
        assertNotNull(find(root, "My crates \u00b7 0"));
        activity.onBackPressed();
        await(root, "Fresh digs");

        YtMusicClientTest.server.stop();
        click(find(root, "Home"));
        await(root, "Couldn't dig up more right now.");
        assertFalse(activity.isFinishing());
    }

    static void await(View root, String text) throws InterruptedException {
        ScreenModelsTest.await(() -> find(root, text) != null);
    }

    /** Taps the view that carries the text's click: the text, or the row or button around it. */
    static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
    @Test
    public void settingsThenBackAndAnArtistOpensWithItsRoute() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = new NavController(activity);
        Dispatcher3 settingsScreen = (scope, entry, composer, changed) -> UnitValue.INSTANCE;
        nav.composable(KClassRef.get(SettingsRoute.class), settingsScreen);
        nav.navigate(HomeRoute.INSTANCE);
        EventSender events = new EventSender(new MessageStore(), nav);
        BackCallback back = BackDispatcher.register(activity, nav);

        // Home's settings button, as DispatchLambda c6 references it.
        new FunctionRef(0, events, EventSender.class, "settings", "settings()V", 0, (byte) 14).load();
        assertSame(SettingsRoute.INSTANCE, RouteUtils.toRoute(nav.currentEntry(), KClassRef.get(SettingsRoute.class)));
        assertSame(settingsScreen, nav.currentDestination().content);
        assertEquals(Boolean.FALSE, nav.navigator.backStackState.getValue());
        back.onBackInvoked();
        assertSame(HomeRoute.INSTANCE, RouteUtils.toRoute(nav.currentEntry(), KClassRef.get(HomeRoute.class)));
        assertEquals(1, ((List) nav.navigator.getState().entries.getValue()).size());
        assertEquals(Boolean.TRUE, nav.navigator.backStackState.getValue());

        // A top artist, as DispatchLambda c2's row references it; ActionDispatcher kind 9 reopens it.
        ServiceI artist = new ServiceI("https://music.youtube.com/channel/UCjuno", "Juno Park", "https://img/juno.jpg");
        new FunctionRef(1, events, EventSender.class, "artist", "artist(Ldev/crate/source/Artist;)V", 0, (byte) 1).invoke(artist);
        ServiceH route = (ServiceH) RouteUtils.toRoute(nav.currentEntry(), KClassRef.get(ServiceH.class));
        ServiceI opened = new ServiceI(route.second, route.first, route.third);
        assertEquals(artist.url, opened.url);
        assertEquals(artist.name, opened.name);
        assertEquals(artist.thumbnailUrl, opened.thumbnailUrl);
        assertNull(nav.currentDestination());

        // Back to Home, then Home's back is the activity's own.
        back.onBackInvoked();
        back.onBackInvoked();
        assertEquals(1, nav.queue.entries.size());
        assertTrue(activity.isFinishing());
    }
}
