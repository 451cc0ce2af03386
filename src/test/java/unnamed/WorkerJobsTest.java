/*
 * Runs two suspend jobs and a swipe animation, using the InnerTube loopback server that
 * YtMusicClientTest starts before this class and stops after it. The first test loads a track's
 * palette colour and renders its sheet art from the same thumbnail, then compares their hues. The
 * second runs a DrawerSwipeCoroutine from a small vertical offset and expects it to spring back
 * without calling any swipe callback. Suspend code is driven from Java through runBlocking. NATIVE
 * graphics mode makes Robolectric draw and read real bitmap pixels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import dev.crate.CrateApp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** SuspendWorker.kt's jobs and the player's swipes, against the InnerTube stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkerJobsTest {
    static final PendingItem PAPER = new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", "Night Market",
            "https://i.ytimg.com/vi/vid0000001a/hqdefault.jpg");
    static final PendingItem BLUE = new PendingItem(227, "vid0000006f", "Blue Avenue", "Odette Blue", "Blue Season",
            "https://i.ytimg.com/vi/vid0000006f/hqdefault.jpg");

    @BeforeClass
    public static void startServer() throws IOException {
        YtMusicClientTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        YtMusicClientTest.stopServer();
    }

    static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    static AppContainer container() {
        return ((CrateApp) RuntimeEnvironment.getApplication()).container;
    }

    /**
     * Gives the hue in degrees, from 0 to 360. Saturation and value are dropped, so the image's
     * top-to-bottom shading does not affect the comparison.
     */
    static float hue(int argb) {
        float[] hsv = new float[3];
        Color.colorToHSV(argb, hsv);
        return hsv[0];
    }

    @Test
    public void theSheetsArtIsCutFromTheThumbnailItsColourComesFrom() throws Exception {
        ArtworkColorLoader loader = new ArtworkColorLoader(RuntimeEnvironment.getApplication());
        // The colour comes back in a long whose upper 32 bits hold the ARGB int, so shifting by 32
        // and narrowing yields it.
        int paper = (int) (((PaletteColor) run((scope, c) -> SuspendWorkerKt.loadCover(loader, PAPER, (Continuation) c))).value >>> 32);
        PlayerController controller = new PlayerController((CrateApp) RuntimeEnvironment.getApplication());
        Bitmap art = (Bitmap) run((scope, c) -> SuspendWorkerKt.renderArt(controller, PAPER.artwork, (Continuation) c));
        // The art is rendered at 192 by 192, whatever the thumbnail's size, and 96,96 is its
        // centre pixel.
        assertEquals(List.of(192, 192), List.of(art.getWidth(), art.getHeight()));
        // The centre pixel's hue must lie within 8 degrees of the palette colour's hue.
        assertEquals(hue(art.getPixel(96, 96)), hue(paper), 8f);
    }

    @Test
    public void aSwipeDownShortOfItsShareSpringsBack() throws Exception {
        List<String> swiped = new ArrayList<>();
        SwipeCallbacks callbacks = new SwipeCallbacks(() -> swiped.add("left"), () -> swiped.add("right"),
                () -> swiped.add("up"), () -> swiped.add("down"));
        FloatState offset = new FloatState();
        offset.set(50f);
        DrawerSwipeCoroutine swipe = new DrawerSwipeCoroutine(new SwipeAxisHolder(SwipeAxis.Vertical), 0L, 1000f, new DensityInfo(2f),
                1000f, new PlatformHapticFeedback(new View(RuntimeEnvironment.getApplication())), 500f, new FloatState(), () -> false, () -> false,
                () -> callbacks, offset);
        // Running the coroutine to its end lets the offset settle before it is read.
        run((scope, c) -> swipe.invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) c));
        // 50 of 500 is short of the 18% a swipe down needs (NowPlayingTest's swipe closes the sheet).
        assertEquals(0f, offset.get(), 0f);
        // No callback fired, so nothing was recorded in the list.
        assertEquals(List.of(), swiped);
    }
}
