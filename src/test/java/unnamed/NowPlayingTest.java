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
    ServiceController<PlaybackService> service;

    @BeforeClass
    public static void startServer() throws IOException {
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

    static CrateApp app() {
        return (CrateApp) RuntimeEnvironment.getApplication();
    }

    @Test
    public void aCratesQueueShowsTheBarWithItsMovingPositionItsToggleAndNextAndTheBarOpensTheSheet() throws Exception {
        CrateDatabase db = app().container.database;
        long crate = db.createCrate("Sunday");
        db.addToCrate(crate, WorkerJobsTest.PAPER);
        db.addToCrate(crate, new PendingItem(242, "vid0000002b", "Tin Roof Rain", "Mira Vale", null, null));
        // The activity starts the service, which the system creates after it; the bar connects then.
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        service = Robolectric.buildService(PlaybackService.class).create();
        await(root, "Sunday");
        click(find(root, "Sunday"));
        await(root, "Play");
        click(find(root, "Play"));
        await(root, "Pause");
        ViewGroup bar = (ViewGroup) find(root, "Pause").getParent();
        assertNotNull(find(bar, "Paper Lanterns"));
        // The stand-in's stream plays 4 seconds; the position moves each second while it plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(find(bar, "0:02 / 0:04"));
        click(find(bar, "Pause"));
        assertFalse(service.get().player.isPlaying());
        assertNotNull(find(bar, "Play"));
        click(find(bar, "Next"));
        ScreenModelsTest.await(() -> find(bar, "Tin Roof Rain") != null);
        assertNull(find(root, "Now playing"));
        click(find(bar, "Tin Roof Rain"));
        assertNotNull(find(root, "Now playing"));
    }

    @Test
    public void openPlayerShowsTheSheetInItsArtsColourAnotherArtGivesAnotherAndASwipeDownClosesIt() throws Exception {
        service = Robolectric.buildService(PlaybackService.class).create();
        new PlayerController(app()).play(List.of(WorkerJobsTest.PAPER, WorkerJobsTest.BLUE), 0, false);
        Intent intent = new Intent(app(), MainActivity.class).putExtra("open_player", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        await(root, "Now playing");
        ViewGroup sheet = (ViewGroup) find(root, "Now playing").getParent();
        assertTrue(sheet.getChildAt(1) instanceof ImageView);
        assertNotNull(find(sheet, "Paper Lanterns"));
        int base = colour(sheet);
        ScreenModelsTest.await(() -> colour(sheet) != base);
        int paper = colour(sheet);
        click(find(sheet, "Next"));
        await(sheet, "Blue Avenue");
        ScreenModelsTest.await(() -> colour(sheet) != base);
        assertNotEquals(paper, colour(sheet));

        // 200 px down, past the 18% of the screen a swipe down needs.
        for (int[] event : new int[][] {{MotionEvent.ACTION_DOWN, 40}, {MotionEvent.ACTION_MOVE, 240}, {MotionEvent.ACTION_UP, 240}}) {
            sheet.dispatchTouchEvent(MotionEvent.obtain(0, event[1], event[0], 50, event[1], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(root, "Now playing"));
        assertEquals(false, activity.shell.model.playerOpen.getValue());
    }

    static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
