/*
 * Boots the application under Robolectric with native graphics and seeds its database with two
 * plays, a crate and a favourite. It then starts MainActivity and polls the view tree until the
 * home screen's sections appear. The local server runs once around all the tests. The final screen
 * is drawn to a PNG file.
 */
package dev.crate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppContainer;
import unnamed.Containers;
import unnamed.PendingItem;
import unnamed.YtMusicClientTest;

/**
 * Starts the app as the launcher does, against the InnerTube stand-in, with a little listening in
 * its library; the README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @BeforeClass
    public static void startServer() throws Exception {
        YtMusicClientTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        YtMusicClientTest.stopServer();
    }

    @Test
    public void startsCrateAppThenMainActivityAndShowsTheHomeScreen() throws Exception {
        // Robolectric creates the manifest's application class, so this container is the one the
        // activity will find later.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CrateApp);
        AppContainer library = ((CrateApp) RuntimeEnvironment.getApplication()).container;
        PendingItem lanterns = new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", "Night Market",
                "https://i.ytimg.com/vi/vid0000001a/hqdefault.jpg");
        PendingItem harbour = new PendingItem(178, "vid0000003c", "Harbour Lights", "The Quiet Ferries", "Low Tide",
                "https://i.ytimg.com/vi/vid0000003c/hqdefault.jpg");
        // The harbour play is a minute older, so lanterns is the latest play.
        library.database.recordPlay(harbour, System.currentTimeMillis() - 60_000);
        library.database.recordPlay(lanterns, System.currentTimeMillis());
        // The crate's name, Sunday, is one of the texts asserted below.
        library.database.addToCrate(library.database.createCrate("Sunday"), harbour);
        library.database.setFavorite(lanterns, true);

        // setup drives the activity through create, start and resume, so its views exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity must see the very container seeded above, or the seeded rows could not
        // show.
        assertSame(library, Containers.of(activity));
        View root = activity.getWindow().getDecorView().getRootView();
        // Home fills as the charts and the dig come in from the stand-in.
        String text = "";
        // It polls at most 500 times, about 5 s of sleep plus idle time, and stops early once both
        // texts that arrive late are present. Each pass runs queued main-looper work and re-reads
        // the screen.
        for (int i = 0; i < 500 && !(text.contains("Top artists") && text.contains("Tin Roof Rain")); i++) {
            Thread.sleep(10);
            // Robolectric's paused main looper runs posted UI work only when idled.
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder shown = new StringBuilder();
            visibleText(root, shown);
            text = shown.toString();
        }
        System.out.println("Screen text:\n" + text);
        // A failing assertion reports the missing section as its message.
        for (String section : new String[] {"Keep spinning", "Fresh digs", "Top artists", "Your crates", "Sunday", "Tin Roof Rain"}) {
            assertTrue(section, text.contains(section));
        }

        // An exact measure and layout fix the tree at 1080x1920 before drawing, whatever size it
        // had.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target directory must
        // already exist for the stream to open.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Screen picture: " + png.getAbsolutePath());
        assertEquals(1080, bitmap.getWidth());
    }

    /**
     * Collects non-empty TextView text depth-first and skips any subtree whose root is not
     * visible, ending each text with a newline.
     */
    private static void visibleText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleText(group.getChildAt(i), out);
            }
        }
    }
}
