/*
 * Checks the shell's navigation through MainActivity. The open_player extra sets the model's
 * playerOpen flag, Home's content loads from the shared InnerTube server, tabs and back move
 * between Home, Settings and the crates list, and Home survives the server going down. The class
 * also owns await and click, which the other screen tests import: await polls for a text through
 * ScreenModelsTest.await, and click taps the nearest clickable ancestor and then runs the main
 * looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ComposeRuntimeTest.find;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.IOException;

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
        // One recorded play gives Home a track to dig from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open_player", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The extra alone sets playerOpen, and the test checks it straight after setup.
        assertEquals(true, activity.shell.model.playerOpen.getValue());
        View root = activity.getWindow().getDecorView();
        // The dig's song and the charts' artists come from the stand-in.
        await(root, "Tin Roof Rain");
        await(root, "Juno Park");

        click(find(root, "Settings"));
        assertNotNull(find(root, "YouTube Music"));
        // Settings replaced Home, so Home's Top artists heading is gone.
        assertNull(find(root, "Top artists"));
        activity.onBackPressed();
        await(root, "Top artists");
        click(find(root, "All"));
        // The crates list shows its count after the title, 0 here since no crate was made.
        assertNotNull(find(root, "My crates \u00b7 0"));
        activity.onBackPressed();
        await(root, "Fresh digs");

        // With the server stopped, opening Home again fails the dig; Home shows the failure line
        // and the activity stays open.
        YtMusicClientTest.server.stop();
        click(find(root, "Home"));
        await(root, "Couldn't dig up more right now.");
        assertFalse(activity.isFinishing());
    }

    static void await(View root, String text) throws InterruptedException {
        // Polls until a view with exactly this text appears, failing after
        // ScreenModelsTest.await's timeout.
        ScreenModelsTest.await(() -> find(root, text) != null);
    }

    /** Taps the view that carries the text's click: the text, or the row or button around it. */
    static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // performClick returns true only when a listener ran, and idling the looper then lets the
        // click's posted work finish before the caller looks.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
