package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import dev.crate.CrateApp;

import innertube.InnerTubeServer;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** SuspendWorker.kt's jobs and the player's saves and swipes, against the InnerTube stand-in. */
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

    static Object run(SuspendFunction block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    static AppContainer container() {
        return ((CrateApp) RuntimeEnvironment.getApplication()).container;
    }

    static float hue(int argb) {
        float[] hsv = new float[3];
        Color.colorToHSV(argb, hsv);
        return hsv[0];
    }

    @Test
    public void theSheetsColourAndArtComeFromTheTracksArtwork() throws Exception {
        ArtworkColorLoader loader = new ArtworkColorLoader(RuntimeEnvironment.getApplication());
        int paper = (int) (((PaletteColor) run((scope, c) -> SuspendWorkerKt.loadCover(loader, PAPER, (Continuation) c))).value >>> 32);
        int blue = (int) (((PaletteColor) run((scope, c) -> SuspendWorkerKt.loadCover(loader, BLUE, (Continuation) c))).value >>> 32);
        assertNotEquals(paper, blue);
        // The art cut from the same thumbnail is of the colour's hue.
        PlayerController controller = new PlayerController((CrateApp) RuntimeEnvironment.getApplication());
        Bitmap art = (Bitmap) run((scope, c) -> SuspendWorkerKt.renderArt(controller, PAPER.artwork, (Continuation) c));
        assertEquals(List.of(192, 192), List.of(art.getWidth(), art.getHeight()));
        assertEquals(hue(art.getPixel(96, 96)), hue(paper), 8f);
    }

    @Test
    public void searchItemsFindsTheFourKindsAndNothingWhileTheServerIsDown() throws Exception {
        SearchViewModel model = new SearchViewModel(container());
        List<?> found = (List<?>) run((scope, c) -> SuspendWorkerKt.searchItems(model, "blue", (Continuation) c));
        Set<Object> kinds = new HashSet<>();
        for (Object item : found) kinds.add(item.getClass());
        assertEquals(Set.of(PendingItem.class, CollectionInfo.class, ServiceI.class), kinds);
        assertEquals("Blue Avenue", ((PendingItem) found.get(0)).title);
        int port = Integer.parseInt(YtMusicClientTest.server.url().replaceAll(".*:", ""));
        YtMusicClientTest.server.stop();
        try {
            assertEquals(List.of(), run((scope, c) -> SuspendWorkerKt.searchItems(model, "lights", (Continuation) c)));
        } finally {
            YtMusicClientTest.server = InnerTubeServer.start(Path.of("stubs/innertube/catalogue.json"), port);
        }
    }

    @Test
    public void aPositionIsSavedAndALoveToggledForTheTrack() throws Exception {
        CrateApp app = (CrateApp) RuntimeEnvironment.getApplication();
        PlayerController controller = new PlayerController(app);
        PlaybackItem item = new PlaybackItem(PAPER, 42_000L, false);
        run((scope, c) -> new PlayTrackContinuation(item, controller, null).invoke(scope, c));
        run((scope, c) -> new PlayTrackContinuation(controller, item, null).invoke(scope, c));
        PlaybackItem kept = (PlaybackItem) run((scope, c) -> controller.getRepository().load(PAPER, (Continuation) c));
        assertEquals(List.of(42_000L, true), List.of(kept.position, kept.favorite));
    }

    @Test
    public void aSwipeDownPastItsShareClosesTheSheetAndAShortOneSpringsBack() throws Exception {
        List<String> swiped = new ArrayList<>();
        SwipeCallbacks callbacks = new SwipeCallbacks(() -> swiped.add("left"), () -> swiped.add("right"),
                () -> swiped.add("up"), () -> swiped.add("down"));
        View view = new View(RuntimeEnvironment.getApplication());
        for (float dragged : new float[] {100f, 50f}) {
            FloatState offset = new FloatState();
            offset.set(dragged);
            DrawerSwipeCoroutine swipe = new DrawerSwipeCoroutine(new mo3(SwipeAxis.Vertical), 0L, 1000f, new DensityInfo(2f),
                    1000f, new md3(view), 500f, new FloatState(), () -> false, () -> false, () -> callbacks, offset);
            run((scope, c) -> swipe.invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) c));
            assertEquals(dragged == 100f ? 100f : 0f, offset.get(), 0f);
        }
        // 100 of 500 is past the 18% a swipe down needs, 50 is not.
        assertEquals(List.of("down"), swiped);
    }
}
