/*
 * Composes individual DispatchLambda pieces inside a plain activity and checks their output and
 * side effects. The Home pieces run against the InnerTube server started for the class, and the
 * Settings downloads row against the container's database and media cache. The compose helper
 * wraps each piece in a composable lambda and idles the looper, and the local click helper taps a
 * text's parent and idles again, so assertions read a settled view tree. Navigation is checked
 * through the NavController's current route rather than on screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ComposeRuntimeTest.find;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import dev.crate.data.db.CrateDatabase;


import java.io.IOException;
import java.util.List;

import kotlin.Unit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** DispatchLambda's Home and Settings pieces, each composed alone, against the InnerTube stand-in and the database. */
@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The container for this activity supplies the database, client and cache the tests use.
     */
    private final AppContainer container = Containers.of(activity);

    @BeforeClass
    public static void startServer() throws IOException {
        YtMusicClientTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        YtMusicClientTest.stopServer();
    }

    @Test
    public void homeShowsTheChartsFeatureArtistsAndCratesWhoseArtistAndAllNavigate() {
        NavController nav = new NavController(activity);
        nav.navigate(HomeRoute.INSTANCE);
        EventSender events = new EventSender(new MessageStore(), nav);
        // Loaded before composing, so the pieces receive a ready feed.
        HomeFeed feed = HomeFeed.load(new MusicRepository(container.ytMusicClient), "ZZ");
        container.database.createCrate("Sunday");
        // Read after creating Sunday, so the crates piece has one crate to show.
        List crates = container.database.crates();
        // Three pieces share one composition in the order given, taking the feed with a state, the
        // events with the feed, and the events with the crates.
        ComposeView view = compose(new DispatchLambda(feed, StateFactory.mutableStateOf(false), (byte) 1),
                new DispatchLambda(events, feed, (byte) 2), new DispatchLambda(events, crates, (byte) 5));
        assertNotNull(find(view, "Top playlists"));
        assertNotNull(find(view, "Road Songs"));
        assertNotNull(find(view, "Juno Park"));

        click(find(view, "Juno Park"));
        // The route is read from the current entry by its class, and its name must match the
        // clicked artist.
        assertEquals("Juno Park", ((ArtistRoute) RouteUtils.toRoute(nav.currentEntry(), KClassRef.get(ArtistRoute.class))).name);
        // Clicked on the TextView itself, unlike the parent-clicking helper.
        find(view, "All").performClick();
        assertSame(CratesRoute.INSTANCE, RouteUtils.toRoute(nav.currentEntry(), KClassRef.get(CratesRoute.class)));
    }

    @Test
    public void removeAllDownloadsAsksOnlyWhenThereAreSomeAndEmptiesTheOfflineSet() throws Exception {
        CrateDatabase db = container.database;
        long crateId = db.createCrate("Trip");
        PendingItem track = new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", null, null);
        db.addToCrate(crateId, track);
        db.setKeepOffline(crateId, true);
        SettingsController controller = new SettingsController(container);
        SnapshotValue confirm = StateFactory.mutableStateOf(false);
        // The row reads the controller's downloaded-bytes value; a tap with something downloaded
        // sets confirm to true.
        DispatchLambda row = new DispatchLambda(controller.downloadedBytes, confirm, (byte) 14);

        // Nothing downloaded: the row has no action.
        click(find(compose(row), "Remove all downloads"));
        assertEquals(false, confirm.getValue());
        MediaCache cache = container.outerCache.getValue();
        // Writes 3 × 1,048,576 zero bytes into the track's cache file, which the row then reports
        // as 3 MB.
        java.nio.file.Files.write(cache.file("vid0000001a").toPath(), new byte[3 * 1048576]);
        // A fresh composition of the same row reads the new size.
        ComposeView view = compose(row);
        assertNotNull(find(view, "3 MB of downloaded songs. Crates, likes and history stay."));
        click(find(view, "Remove all downloads"));
        assertEquals(true, confirm.getValue());

        // Removing downloads must empty the offline set while the crate itself stays, checked by
        // its name.
        controller.removeAllDownloads();
        assertTrue(db.offlineTracks().isEmpty());
        assertEquals("Trip", db.crate(crateId).crateName);
    }

    private ComposeView compose(DispatchLambda... pieces) {
        ComposeView view = ComposeView.setContent(activity, (composer, changed) -> {
            for (int i = 0; i < pieces.length; i++) {
                // Each piece is wrapped with its index as the first argument and invoked with the
                // item scope and the shared composer.
                Composables.composableLambda(i, pieces[i], (UiComposer) composer).invoke(ItemScope.INSTANCE, composer, 0);
            }
            return Unit.INSTANCE;
        });
        // Idling once runs work queued by the first composition before the caller inspects the
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** A text's clickable row or card: the column that holds it. */
    private static void click(TextView text) {
        ((View) text.getParent()).performClick();
        // Idling after the click lets state changes and navigation run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
