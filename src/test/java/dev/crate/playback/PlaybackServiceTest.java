/*
 * Runs PlaybackService under Robolectric against a local InnerTube server built from a catalogue
 * file, whose URL reaches the app through the crate.innertube.url property. Tests create the
 * service and drive it through PlaybackEngine or the container's download coordinator. They wait
 * with polling helpers that sleep and idle the main looper, so posted work runs. Several tests
 * stop the server mid-test, to prove bytes come from the cache or a download, or to make a
 * download fail; @After then starts a fresh server, and @AfterClass stops it and clears the
 * property. The last tests check the resolver, the random start and ranged HTTP reads on their
 * own.
 */
package dev.crate.playback;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import innertube.InnerTubeServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

import unnamed.*;

/** PlaybackService with a controller, against the InnerTube stand-in; then the rules its chain rests on. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackServiceTest {
    /**
     * 1 MiB, 2^20 bytes: the size the ranged test serves and the span each of its requests asks
     * for.
     */
    static final int MIB = 1048576;
    static InnerTubeServer innerTube;

    @BeforeClass
    public static void startInnerTube() throws Exception {
        innerTube = InnerTubeServer.start(Path.of("stubs/innertube/catalogue.json"));
        System.setProperty("crate.innertube.url", innerTube.url());
    }

    /** A fresh server after each test (the first stops its own), set before the next test's app is made. */
    @After
    public void restartInnerTube() throws Exception {
        innerTube.stop();
        startInnerTube();
    }

    @AfterClass
    public static void clearInnerTube() {
        innerTube.stop();
        System.clearProperty("crate.innertube.url");
    }

    static void awaitReady(AudioPlayer player) throws InterruptedException {
        // At most 3000 rounds of 10 ms, about 30 s; idling the main looper each round lets the
        // player's posted state changes run, and the assert turns a timeout into a failure.
        for (int i = 0; i < 3000 && player.state != AudioPlayer.STATE_READY; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AudioPlayer.STATE_READY, player.state);
    }

    @Test
    public void controllerQueuesTwoTracksThatThePlayerPlaysAndTheServiceStopsWhenPaused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // create() runs onCreate, and the idle lets its posted setup finish before the engine
        // connects.
        ServiceController<PlaybackService> started = Robolectric.buildService(PlaybackService.class).create();
        PlaybackService service = started.get();
        shadowOf(Looper.getMainLooper()).idle();
        PlaybackEngine engine = new PlaybackEngine(context, new ComponentName(context, PlaybackService.class));
        // The engine must reach the very session object the service owns.
        assertSame(service.mediaSession, engine.session);
        List<PendingItem> tracks = List.of(new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", null, null),
                new PendingItem(242, "vid0000002b", "Tin Roof Rain", "Mira Vale", null, null));
        // Starts both tracks from index 0 with shuffle off; the random-start test makes the same
        // call with true and finds shuffle on.
        new RandomIndexCoercer(false, tracks, 0).invoke(engine);
        AudioPlayer player = service.player;
        assertSame(player, Containers.of(context).widgetUpdater.getValue().player);
        awaitReady(player);
        assertTrue(player.isPlaying());
        shadowOf(Looper.getMainLooper()).idle();
        // The wake lock is held while playing and released once paused, as checked after pause
        // below.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // With no quality setting changed, tracks resolve at High: q=High in the URI and the id
        // plus :High as the cache key.
        assertEquals("crate://track/vid0000001a?q=High", player.getCurrentItem().uri.toString());
        assertEquals("vid0000001a:High", player.getCurrentItem().cacheKey);
        assertEquals("vid0000001a", service.currentKey);
        // The bytes the player read for this item are kept to compare with the replay after the
        // server is stopped.
        byte[] first = player.loaded;
        assertEquals(InnerTubeServer.STREAM_LENGTH, first.length);
        // Two seconds of looper time move the position by exactly 2000 ms, so playback time
        // follows the looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2000L, player.getPosition());
        engine.next();
        awaitReady(player);
        assertEquals("vid0000002b", service.currentKey);
        // Playing with items keeps the service when the task goes; paused, it stops.
        service.onTaskRemoved(new Intent());
        assertFalse(shadowOf(service).isStoppedBySelf());
        engine.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        service.onTaskRemoved(new Intent());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // With the server stopped, the replay can only get its bytes from the cache filled under
        // the same key, and they must match the first load.
        innerTube.stop();
        new RandomIndexCoercer(false, tracks, 0).invoke(engine);
        awaitReady(player);
        assertArrayEquals(first, player.loaded);
        // Destroying the service stops playback, releases the session and leaves no session
        // registered in PlayerSession.SESSIONS.
        started.destroy();
        assertFalse(player.isPlaying());
        assertNull(service.mediaSession);
        assertTrue(PlayerSession.SESSIONS.isEmpty());
    }

    @Test
    public void anOfflineTrackIsDownloadedAndPlaysFromItsDownloadAfterTheQualityChanges() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppContainer container = Containers.of(context);
        PendingItem kept = new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", null, null);
        // Marked before the service exists, so the download must start from the offline state the
        // service finds when it starts.
        container.database.setOffline(kept, true);
        ServiceController<PlaybackService> started = Robolectric.buildService(PlaybackService.class).create();
        PlaybackService service = started.get();
        DownloadRequest done = null;
        // Polls up to about 30 s; done stays null until the request finishes, which the next line
        // would fail on.
        for (int i = 0; i < 3000 && (done = container.downloads().getDoneRequest("vid0000001a")) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The download is stored under the same High key that streaming uses, so the cached file
        // is found by that key.
        assertEquals("vid0000001a:High", done.customCacheKey);
        byte[] file = Files.readAllBytes(container.outerCache.getValue().file("vid0000001a:High").toPath());
        assertEquals(InnerTubeServer.STREAM_LENGTH, file.length);

        // At Low, a streamed track asks for Low; the downloaded one keeps its download's URI and key.
        container.settings.prefs.edit().putString("quality", "Low").commit();
        // The preference change reaches the service through the main looper, which must run before
        // service.quality is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioQuality.Low, service.quality);
        Track streamed = service.buildPlayableTrack(new Track("vid0000002b", null, null, "Tin Roof Rain", "Mira Vale"));
        assertEquals("crate://track/vid0000002b?q=Low", streamed.uri.toString());
        assertEquals("vid0000002b:Low", streamed.cacheKey);
        // Even at Low the downloaded track keeps High, so playback uses the file on disk instead
        // of a new stream.
        Track downloaded = service.buildPlayableTrack(new Track("vid0000001a", null, null, "Paper Lanterns", "Mira Vale"));
        assertEquals("crate://track/vid0000001a?q=High", downloaded.uri.toString());
        assertEquals("vid0000001a:High", downloaded.cacheKey);

        // With the server gone it plays from the download.
        innerTube.stop();
        // A new engine replays the kept track with the server down, and the loaded bytes must
        // equal the downloaded file.
        PlaybackEngine engine = new PlaybackEngine(context, new ComponentName(context, PlaybackService.class));
        new RandomIndexCoercer(false, List.of(kept), 0).invoke(engine);
        awaitReady(service.player);
        assertArrayEquals(file, service.player.loaded);
        started.destroy();
    }

    /**
     * A missing progress entry counts as a null status, so passing null waits for the entry to
     * disappear; 300 rounds of 100 ms give about 30 s of looper time.
     */
    static void awaitStatus(DownloadCoordinator downloads, String id, DownloadStatus status) throws InterruptedException {
        DownloadProgress progress = null;
        for (int i = 0; i < 300 && ((progress = downloads.getProgress().getValue().get(id)) == null ? null : progress.status) != status; i++) {
            Thread.sleep(10);
            // Moves the clock too, for the coordinator's half-second progress refresh.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(status, progress == null ? null : progress.status);
    }

    @Test
    public void aTrackMarkedOfflineWhileTheServiceRunsIsDownloadedAndTakingItOutRemovesIt() throws Exception {
        AppContainer container = Containers.of(RuntimeEnvironment.getApplication());
        ServiceController<PlaybackService> started = Robolectric.buildService(PlaybackService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        PendingItem track = new PendingItem(242, "vid0000002b", "Tin Roof Rain", "Mira Vale", null, null);
        // Marking offline while the service runs must start a download with no restart.
        container.database.setOffline(track, true);
        awaitStatus(container.downloads(), "vid0000002b", DownloadStatus.Done);
        java.io.File file = container.outerCache.getValue().file("vid0000002b:High");
        assertEquals(InnerTubeServer.STREAM_LENGTH, file.length());
        // Unmarking removes the progress entry, forgets the finished request and deletes the
        // cached file.
        container.database.setOffline(track, false);
        awaitStatus(container.downloads(), "vid0000002b", null);
        assertNull(container.downloads().getDoneRequest("vid0000002b"));
        assertFalse(file.exists());
        started.destroy();
    }

    @Test
    public void aTrackThatFailedWhileTheServerWasDownIsDownloadedWhenRetried() throws Exception {
        AppContainer container = Containers.of(RuntimeEnvironment.getApplication());
        ServiceController<PlaybackService> started = Robolectric.buildService(PlaybackService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        // The port is kept, so the restarted server answers at the URL the app already holds.
        int port = innerTube.server.getAddress().getPort();
        innerTube.stop();
        container.database.setOffline(new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", null, null), true);
        // With the server down the download ends as Failed and is not left pending.
        awaitStatus(container.downloads(), "vid0000001a", DownloadStatus.Failed);
        innerTube = InnerTubeServer.start(Path.of("stubs/innertube/catalogue.json"), port);
        // retryFailed re-queues the ids it is given, and the restored server lets this one finish.
        container.downloads().retryFailed(List.of("vid0000001a"));
        awaitStatus(container.downloads(), "vid0000001a", DownloadStatus.Done);
        started.destroy();
    }

    @Test
    public void aDownloadThatReconcileAddedAndThatFailedIsAddedOnceMoreOnTheNextPass() throws Exception {
        DownloadCoordinator downloads = Containers.of(RuntimeEnvironment.getApplication()).downloads();
        // One offline track, reconciled first against no current downloads, so reconcile must add
        // it.
        Map<String, PendingItem> offline = Map.of("vid0000001a", new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", null, null));
        int port = innerTube.server.getAddress().getPort();
        innerTube.stop();
        reconcile(downloads, offline, Map.of());
        // With the server down the single entry reaches state 4; that map is passed back as
        // current on the next pass, which must add the track again so it reaches state 3.
        Map<String, DownloadEntry> failed = awaitState(downloads.downloadManager, 4);
        innerTube = InnerTubeServer.start(Path.of("stubs/innertube/catalogue.json"), port);
        reconcile(downloads, offline, failed);
        awaitState(downloads.downloadManager, 3);
    }

    static void reconcile(DownloadCoordinator downloads, Map<String, PendingItem> offline, Map<String, DownloadEntry> current) throws InterruptedException {
        // runBlocking runs the suspend reconcile from Java: the lambda's second parameter is the
        // continuation reconcile takes last, and the call blocks until reconcile returns.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> downloads.reconcile(offline, current, c));
    }

    /** Waits for the one download to reach the state, and gives the manager's downloads then. */
    static Map<String, DownloadEntry> awaitState(DownloadManagerClient manager, int state) throws InterruptedException {
        // Unlike the other waits, this one only sleeps, up to 300 rounds of 10 ms, without idling
        // the main looper.
        for (int i = 0; i < 300 && manager.downloads.getValue().values().stream().noneMatch(entry -> entry.state == state); i++) {
            Thread.sleep(10);
        }
        // The list must be exactly one entry in the wanted state, so a leftover second download
        // would also fail here.
        assertEquals(List.of(state), manager.downloads.getValue().values().stream().map(entry -> entry.state).toList());
        return manager.downloads.getValue();
    }

    static DataSpec spec(String uri, long position, String key) {
        // Only the URI, start position and cache key vary; the length is -1 and the other fields
        // are fixed.
        return new DataSpec(Uri.parse(uri), 0L, 1, null, Map.of(), position, -1L, key, 0);
    }

    @Test
    public void resolverGivesEachQualitysStreamAndPassesOtherUrisOn() throws Exception {
        TrackResolver resolver = Containers.of(RuntimeEnvironment.getApplication()).resolver.getValue();
        // The player endpoint gives the stream of each quality; a track it does not know has none.
        assertTrue(resolver.resolveDataSpec(spec("crate://track/vid0000001a?q=Low", 0L, null)).uri.toString()
                .endsWith("/videoplayback?id=vid0000001a&itag=249"));
        // A URI outside the crate scheme comes back as the same object.
        DataSpec web = spec("https://example.com/a", 0L, null);
        assertSame(web, resolver.resolveDataSpec(web));
        // A track the endpoint does not know has no stream, and resolving it throws IOException.
        assertThrows(IOException.class, () -> resolver.resolveDataSpec(spec("crate://track/none?q=High", 0L, null)));
    }

    @Test
    public void aRandomStartLiesInTheListWithShuffleOnAndAnEmptyListStartsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceController<PlaybackService> started = Robolectric.buildService(PlaybackService.class).create();
        PlaybackService service = started.get();
        PlaybackEngine engine = new PlaybackEngine(context, new ComponentName(context, PlaybackService.class));
        List<PendingItem> tracks = List.of(new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", null, null),
                new PendingItem(242, "vid0000002b", "Tin Roof Rain", "Mira Vale", null, null));
        // With shuffle on the start index is random but must lie in 0..1, and the timeline still
        // holds both items.
        new RandomIndexCoercer(true, tracks, 0).invoke(engine);
        assertTrue(service.player.shuffle && service.player.getCurrentIndex() <= 1);
        assertEquals(2, service.player.timeline().count());
        // An empty list gives the range 0..size-1, here 0..-1, so forcing the requested index 2
        // into it fails with this range message.
        IllegalArgumentException empty = assertThrows(IllegalArgumentException.class,
                () -> new RandomIndexCoercer(false, List.of(), 2).invoke(engine));
        assertEquals("Cannot coerce value to an empty range: 0..-1.", empty.getMessage());
        started.destroy();
    }

    @Test
    public void rangedReadsEndAtTheContentEndOrA416() throws Exception {
        // Serves 1 MiB in Range requests, 416 past the end; "-bare" gives no Content-Range.
        byte[] data = new byte[MIB];
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/stream/", exchange -> {
            // The header reads bytes=start-end: substring(6) drops the prefix, and the limit -1
            // keeps an empty end as an element.
            String[] bounds = exchange.getRequestHeaders().getFirst("Range").substring(6).split("-", -1);
            requests.add(exchange.getRequestURI().getPath() + " " + bounds[0] + "-" + bounds[1]);
            // A start at or past the 1 MiB end gets 416 with no body; otherwise the end is clamped
            // to the last byte, so a 1 MiB request at offset 100 gets 1048476 bytes.
            int start = Integer.parseInt(bounds[0]);
            if (start >= data.length) {
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            int end = Math.min(Integer.parseInt(bounds[1]), data.length - 1);
            // Paths ending in -bare leave out Content-Range, so the client cannot learn the total
            // length.
            if (!exchange.getRequestURI().getPath().endsWith("-bare")) {
                exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
            }
            exchange.sendResponseHeaders(206, end - start + 1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data, start, end - start + 1);
            }
        });
        server.start();
        String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        RangedDataSource source = (RangedDataSource) new DelegatingFactory(new NetworkClient(null)).createSource();
        // The buffer is twice the content, so a read past the end of the data would show in the
        // totals.
        byte[] buffer = new byte[2 * MIB];
        // Content-Range gives the length; the content ends inside the first range.
        assertEquals(MIB - 100L, source.open(spec(base + "/stream/whole", 100L, null)));
        assertEquals(MIB - 100, readAll(source, buffer));
        source.close();
        // Without it the length is unknown, and the 416 of the second range ends the content.
        assertEquals(-1L, source.open(spec(base + "/stream/whole-bare", 0L, null)));
        assertEquals(MIB, readAll(source, buffer));
        assertEquals(List.of("/stream/whole 100-1048675", "/stream/whole-bare 0-1048575",
                "/stream/whole-bare 1048576-2097151"), requests);
        source.close();
        // At the start, a 416 is an error.
        assertEquals(416, assertThrows(HttpStatusException.class,
                () -> source.open(spec(base + "/stream/whole", MIB, null))).statusCode);
        server.stop(0);
    }

    /**
     * Reads until the source reports -1, placing each chunk after the last, and returns the byte
     * total.
     */
    static int readAll(RangedDataSource source, byte[] buffer) throws IOException {
        int total = 0;
        for (int read; (read = source.read(buffer, total, buffer.length - total)) != -1; ) {
            total += read;
        }
        return total;
    }
}
