/*
 * Exercises the app's YtMusicClient and what is built on it (account loading, charts, collections,
 * paged browsing) against a local InnerTube server. The server is started from the catalogue file
 * before the class and stopped after it. Its address reaches the app through the
 * crate.innertube.url system property. Tests take the client from the application's container and
 * set the container's cookie to choose a signed-in, signed-out or rejected session. The paging
 * tests depend on the catalogue's page size, and the page cap is checked against a second server
 * started from an edited copy of the catalogue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import dev.crate.CrateApp;

import innertube.InnerTubeServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The container's InnerTube client against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class YtMusicClientTest {
    static InnerTubeServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = InnerTubeServer.start(Path.of("stubs/innertube/catalogue.json"));
        System.setProperty("crate.innertube.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("crate.innertube.url");
    }

    /**
     * Storing the cookie on the container is how a test switches between signed-in, signed-out and
     * rejected sessions. Null means no cookie at all.
     */
    static AppContainer container(String cookie) {
        AppContainer container = ((CrateApp) RuntimeEnvironment.getApplication()).container;
        container.cookie = cookie;
        return container;
    }

    /**
     * Both SAPISID and __Secure-3PAPISID appear here. The server takes whichever comes first,
     * which here is SAPISID, and this value must match the catalogue account's sapisid.
     */
    static final String SIGNED_IN = "PREF=f6=40; SAPISID=catalogue-sapisid-7f3a; __Secure-3PAPISID=other";

    @Test
    public void playlistFollowsContinuationsInBothForms() throws Exception {
        YtMusicClient client = container(null).ytMusicClient;
        // Five tracks, two a page: the first continuation goes in the body, the second in the query.
        ArrayList tracks = client.browseAll("VLPLroadsongs01",
                new FunctionRef(1, ResponseParser.INSTANCE, ResponseParser.class, "tracks", "", 0, (byte) 16));
        List<String> ids = new ArrayList<>();
        for (Object t : tracks) ids.add(((PendingItem) t).id);
        assertEquals(List.of("vid0000001a", "vid0000003c", "vid0000002b", "vid0000005e", "vid0000004d"), ids);
        PendingItem first = (PendingItem) tracks.get(0);
        assertEquals("Paper Lanterns", first.title);
        assertEquals("Mira Vale", first.artist);
        assertEquals("Night Market", first.album);
        assertEquals(205L, first.duration);
        // The server lists a 60-pixel and a 226-pixel thumbnail, and the track keeps the larger
        // one.
        assertEquals("https://i.ytimg.com/vi/vid0000001a/w226.jpg", first.artwork);
        // 3723 seconds is 1 hour, 2 minutes and 3 seconds.
        assertEquals(3723L, ((PendingItem) tracks.get(3)).duration);
        // The client version comes from the web-player page.
        assertEquals("1.20261201.01.00", client.clientVersion);
    }

    @Test
    public void browseFetchesAtMostFortyPages() throws Exception {
        // One track a page and a 45-track playlist: the 40th page's continuation is not followed.
        String ids = ("\"vid0000001a\",").repeat(44) + "\"vid0000002b\"";
        Path file = Files.createTempFile("catalogue", ".json");
        // The copy sets one item per page and puts the 45-track playlist first in the playlists.
        // It is written to a temporary file that the second server reads and that the finally
        // block deletes.
        Files.writeString(file, Files.readString(Path.of("stubs/innertube/catalogue.json"))
                .replace("\"pageSize\": 2", "\"pageSize\": 1")
                .replace("\"playlists\": [", "\"playlists\": [{\"id\": \"PLlong\", \"title\": \"Long\", \"owner\": \"Sam\", \"tracks\": [" + ids + "]},"));
        InnerTubeServer long45 = InnerTubeServer.start(file);
        try {
            // A separate client aimed at the second server, so the container's client keeps
            // pointing at the shared one.
            YtMusicClient client = new YtMusicClient(new NetworkClient(long45.url()), () -> null);
            // At one track a page, 40 pages give 40 of the 45 tracks.
            assertEquals(40, client.browseAll("VLPLlong",
                    new FunctionRef(1, ResponseParser.INSTANCE, ResponseParser.class, "tracks", "", 0, (byte) 16)).size());
        } finally {
            long45.stop();
            Files.delete(file);
        }
    }

    @Test
    public void signedInAccountHeaderAndLikedPlaylists() {
        AppContainer container = container(SIGNED_IN);
        ClientHolder holder = new AccountSource(container.ytMusicClient);
        // The byte chooses what AccountLoader fetches. As this test uses it, 0 gives the account
        // header and 1 the liked playlists.
        assertEquals(new AccountInfo("Sam Crate", "@samcrate", "https://yt3.ggpht.com/sam-crate=s88"),
                new AccountLoader(holder, (byte) 0).invoke());
        // Liked Music (LM) is left out; the other liked playlists come in order over two pages.
        List liked = (List) new AccountLoader(holder, (byte) 1).invoke();
        assertEquals(2, liked.size());
        CollectionInfo road = (CollectionInfo) liked.get(0);
        // The browse id VLPLroadsongs01 becomes a playlist url on the list id, without the VL
        // prefix.
        assertEquals("https://music.youtube.com/playlist?list=PLroadsongs01", road.url);
        assertEquals("Road Songs", road.title);
        assertEquals("Playlist \u2022 Sam Crate \u2022 5 songs", road.subtitle);
        assertEquals(CollectionKind.PLAYLIST, road.kind);
        assertEquals("Quiet Hours", ((CollectionInfo) liked.get(1)).title);
    }

    @Test
    public void signedOutAndRejectedSessionsFail() throws Exception {
        ClientHolder holder = new AccountSource(container(null).ytMusicClient);
        assertAuthFails(holder, (byte) 0, "You're not signed in to YouTube Music.");
        assertAuthFails(holder, (byte) 1, "YouTube Music signed you out. Sign in again to sync.");
        // A cookie the server no longer accepts is answered 401.
        container(SIGNED_IN.replace("7f3a", "0000"));
        assertAuthFails(holder, (byte) 0, "YouTube Music signed you out. Sign in again to sync.");
        // Back to signed out before calling the endpoint directly.
        container(null);
        try {
            // An id the catalogue lacks is answered 404. callEndpoint raises that as an
            // IOException naming the status and the endpoint.
            holder.client.callEndpoint("browse", new JsonObject(Map.of("browseId", JsonElementKt.JsonPrimitive("VLnone"))),
                    RequestContext.empty);
            fail();
        } catch (IOException e) {
            assertEquals("HTTP 404 from browse", e.getMessage());
        }
    }

    @Test
    public void clientVersionScrapedOnceFromThePage() throws Exception {
        YtMusicClient client = container(null).ytMusicClient;
        JsonObject browse = new JsonObject(Map.of("browseId", JsonElementKt.JsonPrimitive("VLPLquiet000002")));
        server.clientVersion = "1.20991231.09.00";
        try {
            client.callEndpoint("browse", browse, RequestContext.empty);
            assertEquals("1.20991231.09.00", server.lastClientVersion);
            // Read once per client: a later change of the page is not seen.
            server.clientVersion = "1.21000101.00.00";
            client.callEndpoint("browse", browse, RequestContext.empty);
            assertEquals("1.20991231.09.00", server.lastClientVersion);
            // A page without the version gives the written one.
            server.clientVersion = "";
            // A new client sharing the same HTTP client has not read the page yet. It reads it now
            // and, finding no version there, uses the one written in the code.
            YtMusicClient fresh = new YtMusicClient(client.httpClient, () -> null);
            fresh.callEndpoint("browse", browse, RequestContext.empty);
            assertEquals("1.20250310.01.00", server.lastClientVersion);
        } finally {
            // Restores the catalogue's version, the one the playlist test expects the client to
            // have read.
            server.clientVersion = "1.20261201.01.00";
        }
    }

    /** The charts' artists (the screens show the rest): in chart order, a scheme-less picture url with https. */
    @Test
    public void chartsForACountry() {
        ChartPage page = (ChartPage) new TaskRunner(new MusicRepository(container(null).ytMusicClient), "US", (byte) 19).invoke();
        Artist juno = (Artist) page.artists.get(0);
        assertEquals("https://music.youtube.com/channel/UCjunopark0000000000003", juno.url);
        assertEquals("https://yt3.ggpht.com/UCjunopark0000000000003/w226.jpg", juno.thumbnailUrl);
        assertEquals("Mira Vale", ((Artist) page.artists.get(1)).name);
    }

    @Test
    public void collectionTracksOnceEach() {
        MusicRepository repository = new MusicRepository(container(null).ytMusicClient);
        CollectionInfo collection = ResponseParser.collectionOf("VLPLrepeat00003", "On Repeat", "", null);
        List<String> ids = new ArrayList<>();
        for (Object t : (List) new TaskRunner(collection, repository, (byte) 20).invoke()) ids.add(((PendingItem) t).id);
        assertEquals(List.of("vid0000005e", "vid0000001a"), ids);
    }

    @Test
    public void regionWithoutChartsFallsBackToGlobalOnlyWhenAllowed() throws Exception {
        ChartsViewModel model = new ChartsViewModel(new MusicRepository(container(null).ytMusicClient));
        // Charts' refresh (RefreshCoroutine): the catalogue has no French charts (the stand-in
        // answers the global ones, named "FR").
        model.refresh("FR", true);
        // With fallback allowed, the page shows the global option and the model's code becomes ZZ.
        assertEquals("Global", ((ChartPage) awaitLoaded(model.page)).option.title);
        assertEquals("ZZ", model.code);
        // The first of the global playlists is picked, with its songs.
        for (int i = 0; i < 1000 && model.chart.getValue() == null; i++) Thread.sleep(10);
        Chart chart = (Chart) model.chart.getValue();
        assertEquals("Road Songs", chart.collection.title);
        assertEquals("vid0000001a", ((PendingItem) chart.tracks.get(0)).id);
        // A country picked by hand is kept even without charts of its own.
        model.refresh("FR", false);
        assertEquals("FR", ((ChartPage) awaitLoaded(model.page)).option.id);
        assertEquals("FR", model.code);
    }

    /** The state's value once it leaves Loading. */
    static Object awaitLoaded(ValueHolder state) throws InterruptedException {
        // Runs the work already posted to the main looper, then waits up to 10 seconds for the
        // state to leave Loading. The looper is idled after each sleep so that results posted to
        // it get applied.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 1000 && state.getValue() == Loading.INSTANCE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The state's text becomes the failure message, so a wrong final state shows up in the
        // report.
        assertTrue(String.valueOf(state.getValue()), state.getValue() instanceof Loaded);
        return ((Loaded) state.getValue()).value;
    }

    /**
     * Any exception is caught and then checked: it must be an AuthException with exactly this
     * message. If none is thrown, fail() ends the test.
     */
    static void assertAuthFails(ClientHolder holder, byte kind, String message) {
        try {
            new AccountLoader(holder, kind).invoke();
            fail();
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof AuthException);
            assertEquals(message, e.getMessage());
        }
    }
}
