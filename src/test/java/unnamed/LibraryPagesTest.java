/*
 * Runs the whole app on the library screens: a crate's page and each track's More menu, per-track
 * and per-crate downloads including failures while the InnerTube server is stopped, the Loved and
 * Offline pages and their empty states, and making a new crate. Most tests start with openCrate,
 * which fills a crate with three tracks from TrackMenuTest, creates the playback service that
 * performs downloads, starts MainActivity and opens the crate. The After method destroys that
 * service. Waiting uses a polling await that sleeps and advances the main looper's clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ComposeRuntimeTest.find;
import static unnamed.ShellNavigationTest.click;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import dev.crate.MainActivity;
import dev.crate.playback.PlaybackService;

import innertube.InnerTubeServer;

import java.io.File;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The library's pages through MainActivity: a crate, its tracks' menu and downloads, Loved, Offline, the crates. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPagesTest {
    /**
     * Taken from the application context; tests seed the database through it and later inspect its
     * cache and download manager.
     */
    final AppContainer container = Containers.of(RuntimeEnvironment.getApplication());
    /**
     * Set only by openCrate, so it stays null in tests that call start alone, which stopService
     * allows for.
     */
    ServiceController<PlaybackService> service;
    View root;

    @BeforeClass
    public static void startServer() throws Exception {
        YtMusicClientTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        YtMusicClientTest.stopServer();
    }

    /** The playback service (which runs the downloads), then the app on the page of a crate of A, B and C. */
    void openCrate() throws Exception {
        long crateId = container.database.createCrate("Rainy day");
        // Tracks are added in A, B, C order, which the queue assertion relies on.
        for (PendingItem track : List.of(TrackMenuTest.A, TrackMenuTest.B, TrackMenuTest.C)) container.database.addToCrate(crateId, track);
        service = Robolectric.buildService(PlaybackService.class).create();
        start();
        click(find(root, "Rainy day"));
        // Three tracks totalling 11 minutes confirm the crate page opened with all of them.
        assertNotNull(find(root, "3 tracks \u00b7 11 min"));
    }

    void start() throws Exception {
        root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // Top artists appearing marks the home screen as loaded before any click.
        await("Top artists");
    }

    @After
    public void stopService() {
        if (service != null) service.destroy();
    }

    @Test
    public void aCratesMenuPlaysNextLovesTakesTheTrackOutAndThePickerPutsItBack() throws Exception {
        openCrate();
        click(find(root, "Paper Lanterns"));
        // After playback starts from Paper Lanterns, Play next on Low Tide must leave the first
        // three queue ids as A, C, B.
        menu("Low Tide", "Play next");
        List<Track> queue = service.get().player.items;
        assertEquals(List.of(TrackMenuTest.A.id, TrackMenuTest.C.id, TrackMenuTest.B.id),
                List.of(queue.get(0).id, queue.get(1).id, queue.get(2).id));
        click(find(root, "Love it"));
        // The crate picker of one track's menu, left open, leaves the next menu as it is.
        menu("Tin Roof Rain", "Add to crate");
        menu("Low Tide", "Take out of this crate");
        // Taking Low Tide out drops the summary to two tracks and 7 minutes, and its row
        // disappears.
        assertNotNull(find(root, "2 tracks \u00b7 7 min"));
        assertNull(find(root, "Low Tide"));

        click(find(root, "Home"));
        click(find(root, "Loved"));
        // From Loved, the crate picker puts it back in the crate and opens the crate's page.
        menu("Low Tide", "Add to crate");
        click(find(root, "Rainy day"));
        assertNotNull(find(root, "3 tracks \u00b7 11 min"));
    }

    @Test
    public void downloadsCountOfflineAFailedOneIsRetriedAndARemovedOneGoes() throws Exception {
        openCrate();
        menu("Paper Lanterns", "Download");
        menu("Low Tide", "Download");
        // Two of the three tracks stored shows as 2/3 offline in the crate summary.
        await("3 tracks \u00b7 11 min \u00b7 2/3 offline");

        // The port is saved so the server can come back on the same address.
        int port = YtMusicClientTest.server.server.getAddress().getPort();
        YtMusicClientTest.server.stop();
        menu("Tin Roof Rain", "Download");
        // The coordinator downloads a failed track once more by itself: the second failure stays.
        DownloadManagerClient manager = container.downloads().downloadManager;
        // Waits until the failed track offers Retry download and the manager has no queued or
        // pending work, so no automatic attempt is still running when the summary is checked.
        await(() -> find(root, "Retry download") != null && manager.queue.isEmpty() && manager.pendingTasks == 0);
        await("3 tracks \u00b7 11 min \u00b7 2/3 offline \u00b7 some failed");
        assertNotNull(find(root, "Retry failed downloads"));
        // The restarted server replaces the shared field so the class teardown stops it.
        YtMusicClientTest.server = InnerTubeServer.start(Path.of("stubs/innertube/catalogue.json"), port);
        click(find(root, "Retry download"));
        // With all three stored the summary reads just offline, without a fraction.
        await("3 tracks \u00b7 11 min \u00b7 offline");
        assertNull(find(root, "Retry failed downloads"));

        // The stored file is keyed by the track id plus :High; its length must equal the server's
        // full stream length.
        File download = container.outerCache.getValue().file(TrackMenuTest.B.id + ":High");
        assertEquals(InnerTubeServer.STREAM_LENGTH, download.length());
        // Removal must bring the count back to 2/3, take B out of the database's offline map and
        // delete its file.
        click(find(root, "Remove download"));
        await("3 tracks \u00b7 11 min \u00b7 2/3 offline");
        assertFalse(container.database.offlineTracks().containsKey(TrackMenuTest.B.id));
        assertFalse(download.exists());
    }

    @Test
    public void aCrateKeptOfflineDownloadsItsTracksWhichTheOfflinePageListsUntilItIsTurnedOff() throws Exception {
        openCrate();
        // Keeping the crate offline downloads all three tracks; the files of A and C are checked
        // for full length.
        click(find(root, "Download crate"));
        await("3 tracks \u00b7 11 min \u00b7 offline");
        MediaCache cache = container.outerCache.getValue();
        List<File> downloads = List.of(cache.file(TrackMenuTest.A.id + ":High"), cache.file(TrackMenuTest.C.id + ":High"));
        for (File download : downloads) assertEquals(InnerTubeServer.STREAM_LENGTH, download.length());
        click(find(root, "Home"));
        click(find(root, "Offline"));
        // The Offline page shows the crate's tracks with the same summary.
        assertNotNull(find(root, "3 tracks \u00b7 11 min \u00b7 offline"));
        assertNotNull(find(root, "Low Tide"));

        click(find(root, "Home"));
        click(find(root, "Rainy day"));
        click(find(root, "Remove crate downloads"));
        await("3 tracks \u00b7 11 min");
        // The files are polled for separately from the summary before their deletion is asserted.
        await(() -> downloads.stream().noneMatch(File::exists));
        for (File download : downloads) assertFalse(download.exists());
        // Download crate returning shows that keeping the crate offline was turned off.
        assertNotNull(find(root, "Download crate"));
    }

    @Test
    public void emptyListsShowTheirStatesAndTheMineTabMakesACrate() throws Exception {
        start();
        click(find(root, "Loved"));
        assertNotNull(find(root, "Nothing loved yet."));
        // Go digging leads back to the home screen, from which Offline is opened.
        click(find(root, "Go digging"));
        click(find(root, "Offline"));
        assertNotNull(find(root, "Nothing downloaded yet."));
        click(find(root, "Your crates"));

        click(find(root, "Genre bins \u00b7 12"));
        assertNotNull(find(root, "shoegaze"));
        click(find(root, "My crates \u00b7 0"));
        click(find(root, "New crate"));
        // Typing the name and sending the Done action creates the crate; idling lets the count
        // change from 0 to 1.
        EditText name = field(root);
        name.setText("Road trip");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(root, "My crates \u00b7 1"));
        click(find(root, "Road trip"));
        assertNotNull(find(root, "This crate is empty."));
        click(find(root, "Go digging"));
        assertNotNull(find(root, "Top artists"));
    }

    /** Opens the track's menu from its row's More and taps the action. */
    void menu(String title, String action) {
        // Starts at the title's TextView and climbs until an ancestor contains a More label, which
        // makes it that track's row, so the tapped More belongs to this track and not another.
        View row = find(root, title);
        while (find(row, "More") == null) row = (View) row.getParent();
        click(find(row, "More"));
        // The action is searched in the whole window, not within the row.
        click(find(root, action));
    }

    /** Waits for the text, moving the clock for the downloads' progress refresh. */
    void await(String text) throws InterruptedException {
        // The final assertion names the text when the wait ran out.
        await(() -> find(root, text) != null);
        assertNotNull(text, find(root, text));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, each a 10 ms real sleep that lets background threads progress plus 100
        // ms of looper time that fires delayed main-thread tasks: at most about 5 s real and 50 s
        // simulated. It returns quietly on timeout, so callers assert afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static EditText field(View view) {
        // Returns the first EditText in depth-first order, or null when there is none.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
