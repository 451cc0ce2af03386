/*
 * Tests the view models the screens read, such as HomeViewModel's recent and dig values, against
 * an InnerTube server loaded from a catalogue file. ContentLambda content is rendered in a bare
 * activity so its text can be read. The server's URL reaches the app through the
 * crate.innertube.url system property. The class also supplies static helpers that other test
 * classes call: await polls a condition while running the main looper, ids maps track lists to
 * their ids, and find searches a view tree by text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dev.crate.CrateApp;
import innertube.InnerTubeServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The models the screens read (ContentLambda's kinds), against the InnerTube stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreenModelsTest {
    static InnerTubeServer server;
    AppContainer container;

    @BeforeClass
    public static void start() throws Exception {
        server = InnerTubeServer.start(Path.of("stubs/innertube/catalogue.json"));
        System.setProperty("crate.innertube.url", server.url());
    }

    /** A fresh server after each test (one test stops its own), set before the next test's app is made. */
    @After
    public void restart() throws Exception {
        server.stop();
        // start replaces the static server and sets the property to the new server's URL, which
        // may differ from the old one.
        start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
        System.clearProperty("crate.innertube.url");
    }

    @Before
    public void app() {
        // Each test's container comes from the application Robolectric builds for that test.
        container = ((CrateApp) RuntimeEnvironment.getApplication()).container;
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and running due main-looper tasks between checks, so
     * it waits at least about 5 seconds before giving up. In the meantime, work on other threads
     * can post its results to the main thread.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final check turns a timeout into an assertion failure.
        assertTrue(done.getAsBoolean());
    }

    static List<String> ids(List<?> tracks) {
        List<String> ids = new ArrayList<>();
        // Each element must be a PendingItem, or the cast throws ClassCastException.
        for (Object track : tracks) ids.add(((PendingItem) track).id);
        return ids;
    }

    @Test
    public void homeListsThePlaysAndDigsTheLatestArtistsSongsOrFails() throws Exception {
        PendingItem lanterns = new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", "Night Market", null);
        PendingItem harbour = new PendingItem(178, "vid0000003c", "Harbour Lights", "The Quiet Ferries", "Low Tide", null);
        // Three plays: harbour at 1000 and 500, lanterns at 2000. Recent lists lanterns first
        // although harbour was recorded last, so the order follows the latest play time and each
        // track appears once.
        container.database.recordPlay(harbour, 1000L);
        container.database.recordPlay(lanterns, 2000L);
        container.database.recordPlay(harbour, 500L);
        HomeViewModel home = new HomeViewModel(container, null);
        home.refresh();
        // The dig loads in the background; the test waits until its state is Loaded.
        await(() -> home.dig.getValue() != null && ((DigSection) home.dig.getValue()).state instanceof Loaded);
        assertEquals(List.of("vid0000001a", "vid0000003c"), ids((List<?>) home.recent.getValue()));
        DigSection dig = (DigSection) home.dig.getValue();
        assertEquals("Paper Lanterns", dig.seed.title);
        // The seed's artist's other songs.
        assertEquals(List.of("vid0000002b"), ids((List<?>) ((Loaded) dig.state).value));

        // With the server stopped, the next refresh's dig ends in LoadFailed, while the seed's
        // title still heads the section.
        server.stop();
        home.refresh();
        await(() -> ((DigSection) home.dig.getValue()).state instanceof LoadFailed);
        ComposeView fresh = show(ItemScope.INSTANCE, new ContentLambda(home.dig.getValue(), home, PlaybackSnapshot.NONE, (byte) 5));
        assertNotNull(find(fresh, "Because you spun \u201cPaper Lanterns\u201d"));
        assertNotNull(find(fresh, "Couldn't dig up more right now."));
    }

    /** The composition of one ContentLambda kind in an activity, with its receiver. */
    static ComposeView show(Object receiver, ContentLambda content) {
        // Each call builds a new activity, so a view from an earlier call is never reused.
        return ComposeView.setContent(Robolectric.buildActivity(Activity.class).setup().get(), (composer, changed) ->
                new ComposableBlock(1, true, content).invoke(receiver, composer, 0));
    }

    /**
     * Searches depth first with children in order, and returns the first TextView whose text
     * equals the string exactly, or null. contentEquals compares characters with any CharSequence,
     * so styled text still matches.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
