package dev.crate.playback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.session.MediaSessionService;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.AppContainer;
import unnamed.AudioPlayer;
import unnamed.CacheSourceFactory;
import unnamed.Containers;
import unnamed.DataSpec;
import unnamed.DelegatingFactory;
import unnamed.ExtractorSet;
import unnamed.FactorySupplier;
import unnamed.HttpStatusException;
import unnamed.InsetsBounds;
import unnamed.MediaCache;
import unnamed.NetworkClient;
import unnamed.PendingItem;
import unnamed.PeriodInfo;
import unnamed.PlaybackEngine;
import unnamed.PlayerBuilder;
import unnamed.PlayerSession;
import unnamed.RandomIndexCoercer;
import unnamed.RangedDataSource;
import unnamed.SessionBuilder;
import unnamed.SessionCallback;
import unnamed.SessionController;
import unnamed.SessionImpl;
import unnamed.SourceFactory;
import unnamed.TimelineWrapper;
import unnamed.Track;
import unnamed.TrackResolver;
import unnamed.UnitValue;

/** The playback chain as PlaybackService.onCreate builds it, against the InnerTube stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackChainTest {
    static final int MIB = 1048576;
    static InnerTubeServer innerTube;

    @BeforeClass
    public static void startInnerTube() throws IOException {
        innerTube = InnerTubeServer.start(Path.of("stubs/innertube/catalogue.json"));
        System.setProperty("crate.innertube.url", innerTube.url());
    }

    @AfterClass
    public static void clearInnerTube() {
        innerTube.stop();
        System.clearProperty("crate.innertube.url");
    }

    static void awaitState(AudioPlayer player, int state) throws InterruptedException {
        for (int i = 0; i < 3000 && player.state != state; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(state, player.state);
    }

    static DataSpec spec(String uri, long position, String key) {
        return new DataSpec(Uri.parse(uri), 0L, 1, null, Map.of(), position, -1L, key, 0);
    }

    /** Hands the test's session to each controller, as PlaybackService.j does. */
    public static final class SessionService extends MediaSessionService {
        PlayerSession session;

        @Override
        public PlayerSession j(SessionController controller) {
            return session;
        }

        /** Leaves the registry as PlaybackService.onDestroy does, so a later session may take the id. */
        @Override
        public void onDestroy() {
            PlayerSession.SESSIONS.remove(session.impl.id);
            super.onDestroy();
        }
    }

    @Test
    public void controllerQueuesTwoTracksThatPlayThroughRangesAndTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppContainer container = Containers.of(context);
        TrackResolver resolver = (TrackResolver) container.resolver.getValue();
        CacheSourceFactory inner = new CacheSourceFactory();
        inner.cache = (MediaCache) container.innerCache.getValue();
        inner.upstream = new InsetsBounds(new DelegatingFactory(container.networkClient), resolver, (byte) 3);
        CacheSourceFactory outer = new CacheSourceFactory();
        outer.cache = (MediaCache) container.outerCache.getValue();
        outer.upstream = inner;
        outer.readOnly = true;
        PlayerBuilder builder = new PlayerBuilder(context);
        builder.sourceFactory = new FactorySupplier(new SourceFactory(outer, new ExtractorSet()), (byte) 2);
        AudioPlayer player = new AudioPlayer(builder);
        SessionBuilder sessions = new SessionBuilder(context, player);
        // Gives each queued item its stream URI and cache key, as PlaybackService.buildupdateLaunches does.
        SessionCallback callback = new SessionCallback() {
            @Override
            public Set<Integer> onConnect(PlayerSession session, SessionController controller) {
                return SessionImpl.DEFAULT_COMMANDS;
            }

            @Override
            public List<Track> onAddMediaItems(PlayerSession session, SessionController controller, List<Track> items) {
                List<Track> out = new ArrayList<>();
                for (Track item : items) {
                    out.add(new Track(item.id, Uri.parse("crate://track/" + item.id + "?q=High"), item.id + ":High",
                            item.title, item.artist));
                }
                return out;
            }
        };
        ServiceController<SessionService> started = Robolectric.buildService(SessionService.class).create();
        SessionService service = started.get();
        service.session = new PlayerSession(context, player, null, sessions.customLayout, sessions.buttonPreferences,
                sessions.commandButtons, callback, sessions.extras, sessions.tokenExtras, null);
        PlaybackEngine engine = new PlaybackEngine(context, new ComponentName(context, SessionService.class));
        assertSame(service.session, engine.session);
        List<PendingItem> tracks = List.of(new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", null, null),
                new PendingItem(242, "vid0000002b", "Tin Roof Rain", "Mira Vale", null, null));

        assertSame(UnitValue.INSTANCE, new RandomIndexCoercer(false, tracks, 0).invoke(engine));
        awaitState(player, AudioPlayer.STATE_READY);
        assertTrue(player.isPlaying());
        byte[] first = player.loaded;
        assertEquals(InnerTubeServer.STREAM_LENGTH, first.length);
        assertArrayEquals(first, Files.readAllBytes(inner.cache.file("vid0000001a:High").toPath()));
        assertEquals(2, player.timeline().count());
        assertTrue(new TimelineWrapper(player.timeline()).periodAt(1, new PeriodInfo(), true).isPlaceholder);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2000L, player.getPosition());

        engine.next();
        awaitState(player, AudioPlayer.STATE_READY);
        assertEquals(1, player.getCurrentIndex());
        assertFalse(Arrays.equals(first, player.loaded));
        engine.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(player.isPlaying());
        assertEquals(0L, player.getPosition());
        engine.play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(player.loaded.length / AudioPlayer.BYTES_PER_MS));
        assertEquals(AudioPlayer.STATE_ENDED, player.state);

        // The player endpoint gives the stream of each quality; a track it does not know has none.
        assertTrue(resolver.resolveDataSpec(spec("crate://track/vid0000001a?q=Low", 0L, null)).uri.toString()
                .endsWith("/videoplayback?id=vid0000001a&itag=249"));
        DataSpec web = spec("https://example.com/a", 0L, null);
        assertSame(web, resolver.resolveDataSpec(web));
        assertThrows(IOException.class, () -> resolver.resolveDataSpec(spec("crate://track/none?q=High", 0L, null)));

        // With the server gone, a second play of the first track comes from the cache.
        innerTube.stop();
        new RandomIndexCoercer(false, tracks, -3).invoke(engine);
        awaitState(player, AudioPlayer.STATE_READY);
        assertEquals(0, player.getCurrentIndex());
        assertArrayEquals(first, player.loaded);

        // A random start lies in the list, with shuffle on; an empty list starts nothing.
        new RandomIndexCoercer(true, tracks, 0).invoke(engine);
        assertTrue(player.shuffle && player.getCurrentIndex() <= 1);
        IllegalArgumentException empty = assertThrows(IllegalArgumentException.class,
                () -> new RandomIndexCoercer(false, List.of(), 2).invoke(engine));
        assertEquals("Cannot coerce value to an empty range: 0..-1.", empty.getMessage());
        started.destroy();
        assertTrue(PlayerSession.SESSIONS.isEmpty());
    }

    @Test
    public void rangedReadsEndAtTheContentEndOrA416() throws Exception {
        // Serves 1 MiB in Range requests, 416 past the end; "-bare" gives no Content-Range.
        byte[] data = new byte[MIB];
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/stream/", exchange -> {
            String[] bounds = exchange.getRequestHeaders().getFirst("Range").substring(6).split("-", -1);
            requests.add(exchange.getRequestURI().getPath() + " " + bounds[0] + "-" + bounds[1]);
            int start = Integer.parseInt(bounds[0]);
            if (start >= data.length) {
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            int end = Math.min(Integer.parseInt(bounds[1]), data.length - 1);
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

    static int readAll(RangedDataSource source, byte[] buffer) throws IOException {
        int total = 0;
        for (int read; (read = source.read(buffer, total, buffer.length - total)) != -1; ) {
            total += read;
        }
        return total;
    }
}
