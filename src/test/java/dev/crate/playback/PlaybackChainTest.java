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

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.AppContainer;
import unnamed.AudioPlayer;
import unnamed.AudioQuality;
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

/** The playback chain as PlaybackService.onCreate builds it, against a loopback stream server. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackChainTest {
    static final int MIB = 1048576;
    final Map<String, byte[]> streams = new HashMap<>();
    final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    HttpServer server;
    String base;

    /** A stream server answering Range requests, 416 past the end; "-bare" streams give no Content-Range. */
    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/stream/", exchange -> {
            byte[] data = streams.get(exchange.getRequestURI().getPath().substring(8));
            String range = exchange.getRequestHeaders().getFirst("Range");
            requests.add(exchange.getRequestURI().getPath() + " " + range);
            String[] bounds = range.substring(6).split("-", -1);
            int start = Integer.parseInt(bounds[0]);
            if (start >= data.length) {
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            int end = bounds[1].isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(bounds[1]), data.length - 1);
            if (!exchange.getRequestURI().getPath().endsWith("-bare")) {
                exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
            }
            exchange.sendResponseHeaders(206, end - start + 1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data, start, end - start + 1);
            }
        });
        server.start();
        base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** A player response with a low- and a high-bitrate audio format and one video format. */
    JsonObject playerResponse(String id) {
        String formats = "[{\"mimeType\":\"audio/webm\",\"bitrate\":\"48000\",\"url\":\"" + base + "/stream/" + id + "-low\"},"
                + "{\"mimeType\":\"video/mp4\",\"bitrate\":\"900000\",\"url\":\"" + base + "/stream/video\"},"
                + "{\"mimeType\":\"audio/webm\",\"bitrate\":\"160000\",\"url\":\"" + base + "/stream/" + id + "\"}]";
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(
                "{\"streamingData\":{\"adaptiveFormats\":" + formats + "}}"));
    }

    static byte[] bytes(int size, int seed) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) (i * 31 + seed);
        }
        return data;
    }

    static void awaitState(AudioPlayer player, int state) throws InterruptedException {
        for (int i = 0; i < 3000 && player.state != state; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(state, player.state);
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
        byte[] first = bytes(3 * MIB + 5, 1);
        byte[] second = bytes(1600, 2);
        streams.put("a", first);
        streams.put("b", second);
        Context context = RuntimeEnvironment.getApplication();
        AppContainer container = Containers.of(context);
        TrackResolver resolver = new TrackResolver(this::playerResponse);
        CacheSourceFactory inner = new CacheSourceFactory();
        inner.cache = (MediaCache) container.innerCache.getValue();
        inner.upstream = new InsetsBounds(new DelegatingFactory(new NetworkClient(null)), resolver, (byte) 3);
        CacheSourceFactory outer = new CacheSourceFactory();
        outer.cache = (MediaCache) container.outerCache.getValue();
        outer.upstream = inner;
        outer.readOnly = true;
        PlayerBuilder builder = new PlayerBuilder(context);
        builder.sourceFactory = new FactorySupplier(new SourceFactory(outer, new ExtractorSet()), (byte) 2);
        AudioPlayer player = new AudioPlayer(builder);
        SessionBuilder sessions = new SessionBuilder(context, player);
        SessionCallback callback = new SessionCallback() {
            @Override
            public Set<Integer> onConnect(PlayerSession session, SessionController controller) {
                return Set.of(SessionImpl.COMMAND_PLAY_PAUSE, SessionImpl.COMMAND_PREPARE, SessionImpl.COMMAND_SEEK_TO_NEXT,
                        SessionImpl.COMMAND_SET_SHUFFLE_MODE, SessionImpl.COMMAND_CHANGE_MEDIA_ITEMS);
            }

            @Override
            public List<Track> onAddMediaItems(PlayerSession session, SessionController controller,
                    List<Track> items) {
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
        List<PendingItem> tracks = List.of(new PendingItem(200, "a", "First", "One", null, null),
                new PendingItem(100, "b", "Second", "Two", null, null));

        assertSame(UnitValue.INSTANCE, new RandomIndexCoercer(false, tracks, 0).invoke(engine));
        awaitState(player, AudioPlayer.STATE_READY);
        assertTrue(player.isPlaying());
        assertArrayEquals(first, player.loaded);
        assertEquals(List.of("/stream/a bytes=0-1048575", "/stream/a bytes=1048576-2097151",
                "/stream/a bytes=2097152-3145727", "/stream/a bytes=3145728-4194303"), requests);
        assertTrue(inner.cache.file("a:High").exists());
        assertEquals(2, player.timeline().count());
        assertTrue(new TimelineWrapper(player.timeline()).periodAt(1, new PeriodInfo(), true).isPlaceholder);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2000L, player.getPosition());

        engine.next();
        awaitState(player, AudioPlayer.STATE_READY);
        assertEquals(1, player.getCurrentIndex());
        assertArrayEquals(second, player.loaded);
        engine.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(player.isPlaying());
        assertEquals(0L, player.getPosition());
        engine.play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(second.length / AudioPlayer.BYTES_PER_MS));
        assertEquals(AudioPlayer.STATE_ENDED, player.state);

        // A second play of the first track comes from the cache.
        requests.clear();
        new RandomIndexCoercer(false, tracks, -3).invoke(engine);
        awaitState(player, AudioPlayer.STATE_READY);
        assertEquals(0, player.getCurrentIndex());
        assertArrayEquals(first, player.loaded);
        assertTrue(requests.isEmpty());

        // A random start lies in the list, with shuffle on; an empty list starts nothing.
        new RandomIndexCoercer(true, tracks, 0).invoke(engine);
        assertTrue(player.shuffle && player.getCurrentIndex() <= 1);
        IllegalArgumentException empty = assertThrows(IllegalArgumentException.class,
                () -> new RandomIndexCoercer(false, List.of(), 2).invoke(engine));
        assertEquals("Cannot coerce value to an empty range: 0..-1.", empty.getMessage());
        started.destroy();
        assertTrue(PlayerSession.SESSIONS.isEmpty());
    }

    static int readAll(RangedDataSource source, byte[] buffer) throws IOException {
        int total = 0;
        for (int read; (read = source.read(buffer, total, buffer.length - total)) != -1; ) {
            total += read;
        }
        return total;
    }

    @Test
    public void rangedReadsEndAtTheContentEndOrA416() throws Exception {
        streams.put("whole", bytes(MIB, 3));
        streams.put("whole-bare", bytes(MIB, 3));
        RangedDataSource source = (RangedDataSource) new DelegatingFactory(new NetworkClient(null)).createSource();
        byte[] buffer = new byte[2 * MIB];
        // Content-Range gives the length; the content ends inside the first range.
        assertEquals(MIB - 100L, source.open(new DataSpec(Uri.parse(base + "/stream/whole"), 0L, 1, null, Map.of(), 100L, -1L, null, 0)));
        assertEquals(MIB - 100, readAll(source, buffer));
        source.close();
        // Without it the length is unknown, and the 416 of the second range ends the content.
        assertEquals(-1L, source.open(new DataSpec(Uri.parse(base + "/stream/whole-bare"), 0L, 1, null, Map.of(), 0L, -1L, null, 0)));
        assertEquals(MIB, readAll(source, buffer));
        assertEquals(List.of("/stream/whole bytes=100-1048675", "/stream/whole-bare bytes=0-1048575",
                "/stream/whole-bare bytes=1048576-2097151"), requests);
        source.close();

        // At the start, a 416 is an error.
        DataSpec past = new DataSpec(Uri.parse(base + "/stream/whole"), 0L, 1, null, Map.of(), MIB, -1L, null, 0);
        assertEquals(416, assertThrows(HttpStatusException.class, () -> source.open(past)).statusCode);
    }

    @Test
    public void resolverPicksTheStreamOfTheQuality() throws Exception {
        TrackResolver resolver = new TrackResolver(this::playerResponse);
        assertEquals(Uri.parse(base + "/stream/x"), resolver.resolveDataSpec(new DataSpec(
                Uri.parse("crate://track/x?q=High"), 0L, 1, null, Map.of(), 0L, -1L, "x:High", 0)).uri);
        assertEquals(base + "/stream/x-low", TrackResolver.streamUrl(playerResponse("x"), AudioQuality.Low));
        DataSpec web = new DataSpec(Uri.parse(base + "/f"), 0L, 1, null, Map.of(), 0L, -1L, null, 0);
        assertSame(web, resolver.resolveDataSpec(web));
        assertThrows(IOException.class, () -> TrackResolver.streamUrl(new JsonObject(Map.of()), AudioQuality.High));
    }
}
