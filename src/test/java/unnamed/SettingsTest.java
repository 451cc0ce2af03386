/*
 * Drives Settings, sign-in, library import, history clearing, the offline list and the update
 * check through MainActivity. It works against the shared InnerTube server and a local update
 * server whose URL goes in the crate.update.url property. Tests reach Settings by tapping its tab
 * on a fresh activity, act by tapping texts and typing into the first EditText, and check outcomes
 * in the view tree, the database, the container's cookie and the cookie file. restartIntoSettings
 * reruns the application's onCreate so a new container has to read back what the last one stored,
 * and that is how persistence is tested.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ComposeRuntimeTest.find;
import static unnamed.ShellNavigationTest.await;
import static unnamed.ShellNavigationTest.click;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import dev.crate.CrateApp;
import dev.crate.MainActivity;
import dev.crate.data.db.CrateDatabase;
import dev.crate.playback.PlaybackService;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import updates.UpdateServer;

/** Settings, sign-in and the offline screen through MainActivity, against the InnerTube and update stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Before a check, tests set its status, payload and signature to choose what the app receives.
     */
    static UpdateServer updates;

    @BeforeClass
    public static void startServers() throws Exception {
        YtMusicClientTest.startServer();
        updates = UpdateServer.start();
        System.setProperty("crate.update.url", updates.url());
    }

    @AfterClass
    public static void stopServers() {
        YtMusicClientTest.stopServer();
        updates.stop();
        System.clearProperty("crate.update.url");
    }

    static CrateApp app() {
        return (CrateApp) RuntimeEnvironment.getApplication();
    }

    /** The app as the launcher starts it, on its Settings screen. */
    static View settings() {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // click idles the main looper, so Settings is drawn by the time this returns.
        click(find(root, "Settings"));
        return root;
    }

    /** The app started again: a new container reads back what the last one kept. */
    static View restartIntoSettings() {
        app().onCreate();
        return settings();
    }

    @Test
    public void settingsShowsItsSectionsAndTheQualityPickedOutlivesARestartAndReachesTheServicesNextTrack() throws Exception {
        View root = settings();
        for (String section : List.of("YouTube Music", "Playback", "Downloads", "Look", "Storage", "About")) {
            // The section name doubles as the assertion message, so a failure names the missing
            // section.
            assertNotNull(section, find(root, section));
        }
        click(find(root, "Audio quality"));
        await(root, "Low");

        // After the restart the new container still reports Low, read back from what the first one
        // stored.
        assertNotNull(find(restartIntoSettings(), "Low"));
        ServiceController<PlaybackService> started = Robolectric.buildService(PlaybackService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        // buildPlayableTrack puts the chosen quality in the track URI's q parameter, so the stored
        // Low is what playback would request.
        Track next = started.get().buildPlayableTrack(new Track("vid0000002b", null, null, "Tin Roof Rain", "Mira Vale"));
        assertEquals("crate://track/vid0000002b?q=Low", next.uri.toString());
        // This class has no @After for services, so the test destroys its own.
        started.destroy();
    }

    @Test
    public void clearingTheHistoryTakesDeleteAndKeepItLeavesTheStats() throws Exception {
        // One recorded play gives Stats a track to list.
        app().container.database.recordPlay(WorkerJobsTest.PAPER, System.currentTimeMillis());
        View root = settings();
        click(find(root, "Clear listening history"));
        // KEEP IT closes the dialog without clearing, so Stats still lists the track.
        click(find(root, "KEEP IT"));
        assertNull(find(root, "DELETE"));
        click(find(root, "Stats"));
        await(root, "Paper Lanterns");

        // Stats replaced Settings, so the test returns to it through Home before opening the
        // dialog again.
        click(find(root, "Home"));
        click(find(root, "Settings"));
        click(find(root, "Clear listening history"));
        click(find(root, "DELETE"));
        click(find(root, "Stats"));
        // Heavy rotation is awaited as a sign that Stats has drawn, before the test checks that
        // the track is gone.
        await(root, "Heavy rotation");
        assertNull(find(root, "Paper Lanterns"));
    }

    @Test
    public void importingTheSignedInLibraryTwiceCopiesItOnce() throws Exception {
        // The cookie is set on the container directly, so the import runs signed in without going
        // through the sign-in screen.
        app().container.cookie = YtMusicClientTest.SIGNED_IN;
        CrateDatabase db = app().container.database;
        View root = settings();
        click(find(root, "Import library"));
        // The status text counts what this run added: 2 crates and 1 like.
        await(root, "2 crates and 1 likes imported");
        assertEquals("vid0000002b", db.loved().get(0).id);
        Crate road = db.crates().stream().filter(crate -> crate.crateName.equals("Road Songs")).findFirst().get();
        assertEquals(5, db.crateTracks(road.crateId).size());

        click(find(root, "Import library"));
        // The second run finds the crates already there. It still names 2 crates, adds 0 likes,
        // and leaves 2 crates, 5 tracks in the road crate and 1 loved track.
        await(root, "2 crates and 0 likes imported");
        assertEquals(2, db.crates().size());
        assertEquals(5, db.crateTracks(road.crateId).size());
        assertEquals(1, db.loved().size());

        // A cookie the account no longer takes: the run fails, and Settings offers Sign in again.
        app().container.cookie = YtMusicClientTest.SIGNED_IN.replace("7f3a", "0000");
        click(find(root, "Import library"));
        await(root, "Sign in");
        // The failed run leaves the loved list as it was.
        assertEquals(1, db.loved().size());
    }

    @Test
    public void aCookieSignsInShowingTheStandInsAccountAndStaysSignedInAfterARestart() throws Exception {
        View root = settings();
        click(find(root, "Sign in"));
        // field returns the first EditText in the tree, the box that takes the cookie.
        field(root).setText(YtMusicClientTest.SIGNED_IN);
        click(find(root, "Sign in"));
        // The stand-in names the account only to a request whose SAPISIDHASH matches the cookie.
        await(root, "Sam Crate");
        assertNotNull(find(root, "@samcrate"));

        // The file is read as ISO-8859-1 so each byte maps to one char, and the check asserts that
        // the text SAPISID does not appear in those bytes.
        String kept = new String(Files.readAllBytes(app().container.crateHolder.cookieFile.toPath()), StandardCharsets.ISO_8859_1);
        assertFalse(kept.contains("SAPISID"));

        root = restartIntoSettings();
        await(root, "Sam Crate");
        // After the restart the container holds a cookie equal to the one typed in, so the stored
        // form reads back to the original.
        assertEquals(YtMusicClientTest.SIGNED_IN, app().container.cookie);
    }

    @Test
    public void aRefusedCookieLeavesSignInShownAndTheAccountsCookieThenSignsIn() throws Exception {
        View root = settings();
        // Three tries in order: an empty cookie, a changed cookie, then the account's cookie. Only
        // the last should show the account's handle; each earlier try should leave Sign in
        // showing.
        for (String cookie : List.of("", YtMusicClientTest.SIGNED_IN.replace("7f3a", "0000"), YtMusicClientTest.SIGNED_IN)) {
            click(find(root, "Sign in"));
            field(root).setText(cookie);
            click(find(root, "Sign in"));
            // Back on Settings: a refused cookie's account load leaves its Sign in row, the account's shows it.
            ScreenModelsTest.await(() -> find(root, "Check for updates") != null
                    && find(root, cookie.equals(YtMusicClientTest.SIGNED_IN) ? "@samcrate" : "Sign in") != null);
        }
        // After the accepted cookie the account name shows and the Sign in row is gone.
        assertNotNull(find(root, "Sam Crate"));
        assertNull(find(root, "Sign in"));
    }

    @Test
    public void skippingSignInLeavesItSignedOut() throws Exception {
        View root = settings();
        click(find(root, "Sign in"));
        click(find(root, "SKIP, JUST START DIGGING"));
        await(root, "Check for updates");
        // Skipping stores no cookie.
        assertNull(app().container.cookie);
        assertNotNull(find(root, "Sign in"));
    }

    @Test
    public void theOfflineScreenListsTheDownloadedTracks() throws Exception {
        // Marking a track offline in the database is enough for the Offline screen to list it.
        app().container.database.setOffline(WorkerJobsTest.PAPER, true);
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        click(find(root, "Offline"));
        await(root, "Paper Lanterns");
    }

    @Test
    public void theUpdateRowShowsWhereTheCheckStopped() throws Exception {
        // The update server answers 200 with a version 9 payload and a 384-byte signature. The
        // check gets past the fetch and stops at signature verification, which the row reports.
        updates.status = 200;
        updates.payload = "{\"versionCode\":9}";
        updates.signature = new byte[384];
        View root = settings();
        click(find(root, "Check for updates"));
        await(root, "Update signature is invalid");
    }

    /**
     * Searches depth first and returns the first EditText found, or null when the tree has none.
     */
    static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
