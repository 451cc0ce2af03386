/*
 * Drives the player bar and the now-playing sheet through MainActivity under Robolectric, with a
 * PlaybackService built beside the activity and the InnerTube server that YtMusicClientTest starts
 * once for the class. Each test queues tracks, either through a crate's Play button or through
 * PlayerController.play. It then advances the main looper so playback position moves. Results are
 * read back by text from the view tree, and also from the service's player, the database and the
 * settings prefs. Asynchronous UI changes are caught by idling the looper or by polling with
 * ScreenModelsTest.await before each assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ComposeRuntimeTest.find;
import static unnamed.ShellNavigationTest.await;
import static unnamed.ShellNavigationTest.click;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import dev.crate.CrateApp;
import dev.crate.MainActivity;
import dev.crate.data.db.CrateDatabase;
import dev.crate.playback.PlaybackService;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The player bar and the now-playing sheet through MainActivity, with the playback service and the InnerTube stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    /**
     * Each test must assign this before it ends, because stopService destroys it after every test.
     */
    ServiceController<PlaybackService> service;

    @BeforeClass
    public static void startServer() throws IOException {
        // One server serves every test here; its start and stop belong to YtMusicClientTest's
        // static methods.
        YtMusicClientTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        YtMusicClientTest.stopServer();
    }

    /** The session registry outlives a test. */
    @After
    public void stopService() {
        service.destroy();
    }

    /**
     * Gives the tests the container held by the Robolectric application, so the database and
     * settings they touch are the app's.
     */
    static CrateApp app() {
        return (CrateApp) RuntimeEnvironment.getApplication();
    }

    @Test
    public void aCratesQueueShowsTheBarWithItsMovingPositionItsToggleAndNextAndTheBarOpensTheSheet() throws Exception {
        CrateDatabase db = app().container.database;
        long crate = db.createCrate("Sunday");
        // Two tracks in one crate, so Next has a second track to move to.
        db.addToCrate(crate, WorkerJobsTest.PAPER);
        db.addToCrate(crate, new PendingItem(242, "vid0000002b", "Tin Roof Rain", "Mira Vale", null, null));
        // The activity starts the service, which the system creates after it; the bar connects then.
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        service = Robolectric.buildService(PlaybackService.class).create();
        // The crate's name shows once the crates list has loaded; waiting for it avoids tapping a
        // view not yet drawn.
        await(root, "Sunday");
        click(find(root, "Sunday"));
        await(root, "Play");
        click(find(root, "Play"));
        await(root, "Pause");
        // The Pause button's parent is the bar, so later lookups search the bar alone and not the
        // whole screen.
        ViewGroup bar = (ViewGroup) find(root, "Pause").getParent();
        assertNotNull(find(bar, "Paper Lanterns"));
        // The stand-in's stream plays 4 seconds; the position moves each second while it plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After 2 of the 4 seconds the bar reads elapsed and length in m:ss, here 0:02 out of
        // 0:04.
        assertNotNull(find(bar, "0:02 / 0:04"));
        click(find(bar, "Pause"));
        // The tap is checked on the service's player itself, not only on the button's new label.
        assertFalse(service.get().player.isPlaying());
        assertNotNull(find(bar, "Play"));
        click(find(bar, "Next"));
        // Next takes effect asynchronously, so the bar's title is polled rather than checked once.
        ScreenModelsTest.await(() -> find(bar, "Tin Roof Rain") != null);
        // The sheet stays closed until the bar's title is tapped.
        assertNull(find(root, "Now playing"));
        click(find(bar, "Tin Roof Rain"));
        assertNotNull(find(root, "Now playing"));
    }

    @Test
    public void openPlayerShowsTheSheetInItsArtsColourAnotherArtGivesAnotherAndASwipeDownClosesIt() throws Exception {
        service = Robolectric.buildService(PlaybackService.class).create();
        // The queue is set before any activity exists, so the sheet opens on a track already
        // chosen.
        new PlayerController(app()).play(List.of(WorkerJobsTest.PAPER, WorkerJobsTest.BLUE), 0, false);
        // With open_player the activity opens the sheet at once, without a tap on the bar.
        Intent intent = new Intent(app(), MainActivity.class).putExtra("open_player", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        await(root, "Now playing");
        ViewGroup sheet = (ViewGroup) find(root, "Now playing").getParent();
        // The sheet's second child is the art; the colour and swipe checks below depend on that
        // order.
        assertTrue(sheet.getChildAt(1) instanceof ImageView);
        assertNotNull(find(sheet, "Paper Lanterns"));
        // The dark base (Palette.onAccent) until the art's colour comes, which may have come already.
        int base = 0xFF1E1E1E;
        ScreenModelsTest.await(() -> colour(sheet) != base);
        int paper = colour(sheet);
        click(find(sheet, "Next"));
        await(sheet, "Blue Avenue");
        ScreenModelsTest.await(() -> colour(sheet) != base);
        // A different art gives a different colour; equal colours would mean the sheet kept the
        // first track's tint.
        assertNotEquals(paper, colour(sheet));

        // 200 px down beside the art (whose own drag is horizontal), past the 18% of the screen a swipe down needs.
        for (int[] event : new int[][] {{MotionEvent.ACTION_DOWN, 40}, {MotionEvent.ACTION_MOVE, 240}, {MotionEvent.ACTION_UP, 240}}) {
            sheet.dispatchTouchEvent(MotionEvent.obtain(0, event[1], event[0], 10, event[1], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(root, "Now playing"));
        // The swipe must clear the shell model's playerOpen flag as well as remove the sheet from
        // view.
        assertEquals(false, activity.shell.model.playerOpen.getValue());
    }

    @Test
    public void theSheetLovesTheTrackKeepsItsPositionOnPauseAndASwipeOfItsArtPlaysTheNextOrThePreviousOne() throws Exception {
        service = Robolectric.buildService(PlaybackService.class).create();
        PendingItem rain = new PendingItem(242, "vid0000002b", "Tin Roof Rain", "Mira Vale", null, null);
        // Three tracks, so a swipe of the art from the first track has a next one to reach and a
        // way back.
        new PlayerController(app()).play(List.of(WorkerJobsTest.PAPER, rain, WorkerJobsTest.BLUE), 0, false);
        Intent intent = new Intent(app(), MainActivity.class).putExtra("open_player", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        await(root, "Now playing");
        ViewGroup sheet = (ViewGroup) find(root, "Now playing").getParent();
        CrateDatabase db = app().container.database;
        // The love button appears only after the track's loved state has loaded.
        await(sheet, "Love it");
        click(find(sheet, "Love it"));
        await(sheet, "Loved");
        // Loving writes to the database, and the loved list's first entry is the playing track.
        assertEquals(WorkerJobsTest.PAPER.id, db.loved().get(0).id);
        click(find(sheet, "Loved"));
        await(sheet, "Love it");
        assertTrue(db.loved().isEmpty());

        // Two seconds of play give the pause a position near 2000 ms to keep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(find(sheet, "Pause"));
        PlayerController player = activity.shell.player;
        // The kept position reaches the controller's details asynchronously, so both the details
        // and their position are polled for null.
        ScreenModelsTest.await(() -> player.details != null && player.details.position != null);
        assertEquals(2000L, (long) player.details.position, 100L);
        // Pausing also stores the position in the settings prefs under "position:" plus the track
        // id, equal to the value the details carry.
        assertEquals((long) player.details.position, app().container.settings.prefs.getLong("position:" + WorkerJobsTest.PAPER.id, 0L));

        // The art swiped 150 px left, then right.
        View art = sheet.getChildAt(1);
        // A left swipe moves to the next track in the queue, the second one; the right swipe after
        // it returns to the first.
        swipe(art, 200, 50);
        assertEquals(rain.id, service.get().player.getCurrentItem().id);
        swipe(art, 50, 200);
        assertEquals(WorkerJobsTest.PAPER.id, service.get().player.getCurrentItem().id);
        // On the first track, with no previous one, a swipe right springs back: the track plays on from where it stood.
        click(find(sheet, "Play"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        swipe(art, 50, 200);
        assertEquals(WorkerJobsTest.PAPER.id, service.get().player.getCurrentItem().id);
        // One second has played since Play, so a position near 1000 ms shows the spring-back
        // neither restarted the track nor changed it.
        assertEquals(1000L, service.get().player.getPosition(), 100L);
    }

    /**
     * Each row is an action, an event time in ms and an x: down at 0, move at 100 and up at 200,
     * with y fixed at 100. Idling the looper afterwards lets the gesture's effect run before the
     * caller checks it.
     */
    static void swipe(View view, int fromX, int toX) {
        for (int[] event : new int[][] {{MotionEvent.ACTION_DOWN, 0, fromX}, {MotionEvent.ACTION_MOVE, 100, toX}, {MotionEvent.ACTION_UP, 200, toX}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, event[1], event[0], event[2], 100, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the background as a solid colour, and throws ClassCastException when the background is
     * any other kind of drawable.
     */
    static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
