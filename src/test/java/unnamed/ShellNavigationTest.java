package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.crate.MainActivity;

/** The shell's navigation: Home's calls on EventSender, routes decoded from entries, back. */
@RunWith(RobolectricTestRunner.class)
public class ShellNavigationTest {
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
