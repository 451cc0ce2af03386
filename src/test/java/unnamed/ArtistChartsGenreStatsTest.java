/*
 * Drives the full MainActivity under Robolectric to check four screens against a local InnerTube
 * server that the class starts once and stops after all tests: an artist page and its Play button,
 * the charts with a region switch, a genre picked from the crates grid, and the stats ranking.
 * Each test builds a fresh activity and reaches screens by clicking visible texts through the
 * shared find, click and await helpers. It then checks results either in the view tree or in the
 * app's database and player state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ComposeRuntimeTest.find;
import static unnamed.ShellNavigationTest.await;
import static unnamed.ShellNavigationTest.click;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import dev.crate.MainActivity;
import dev.crate.data.db.CrateDatabase;
import dev.crate.playback.PlaybackService;
import innertube.InnerTubeServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The artist, charts, genre and stats screens through MainActivity, against the InnerTube stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ArtistChartsGenreStatsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Reuses the search-client test's server, so these tests read the same catalogue file.
        YtMusicClientTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        YtMusicClientTest.stopServer();
    }


    /** The texts shown, in order. */
    static List<String> texts(View view, List<String> out) {
        // Pre-order walk: a TextView's own text is added before its children are visited, so the
        // list follows layout order, which the stats test compares with indexOf.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        // The ViewGroup check in the loop condition ends the walk at leaf views without a separate
        // branch.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    @Test
    public void aTopArtistsPageShowsItsSongsAndAlbumsAndPlayStartsTheFirstSongWhosePlayIsRecorded() throws Exception {
        // Created before the activity and destroyed at the end of the test.
        ServiceController<PlaybackService> service = Robolectric.buildService(PlaybackService.class).create();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        CrateDatabase database = activity.shell.container.database;
        // Stores the song as a favorite with album Weathervane and 3723 as its first argument; the
        // last assertion expects the recorded play to keep that album and to report 3723 as its
        // duration.
        database.setFavorite(new PendingItem(3723, "vid0000005e", "Copper Skies", "Juno Park", "Weathervane", null), true);
        // An artist the catalogue lacks fails to load.
        activity.shell.events.artist(new Artist("https://music.youtube.com/channel/UCnobody", "Nobody", null));
        await(root, "Couldn't load this page.");
        // Back leaves the failed page for the home screen, where the top artists are listed.
        activity.onBackPressed();

        await(root, "Juno Park");
        click(find(root, "Juno Park"));
        await(root, "Albums & singles");
        // Each expected text doubles as its assertion message, so a failure names the missing
        // item.
        for (String shown : new String[] {"Juno Park radio", "Copper Skies", "Weathervane"}) assertNotNull(shown, find(root, shown));
        click(find(root, "Play"));
        // The player bar shows the song, and the library its play, keeping the album it knew.
        await(root, "Pause");
        // The player state is cast to PlaybackSnapshot; its trackId shows that Play started this
        // song, not just that the button turned to Pause.
        assertEquals("vid0000005e", ((PlaybackSnapshot) activity.shell.player.state.getValue()).trackId);
        // The play reaches the database without being awaited by the click, so the test polls
        // until the most recent entry exists before reading it.
        ScreenModelsTest.await(() -> !database.recentlyPlayed(1).isEmpty());
        PendingItem played = database.recentlyPlayed(1).get(0);
        // Id, album and duration joined into one string give a single assertion whose failure
        // shows all three at once.
        assertEquals("vid0000005e Weathervane 3723", played.id + " " + played.album + " " + played.duration);
        service.destroy();
    }

    @Test
    public void theChartsShowTheRegionsSongsAndAnotherCountrysOncePicked() throws Exception {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // With the stand-in down the page says so; back up, Charts reopened loads.
        int port = YtMusicClientTest.server.server.getAddress().getPort();
        YtMusicClientTest.server.stop();
        click(find(root, "Charts"));
        await(root, "Couldn't load this page.");
        // The new server replaces the stopped one in the shared field, which the class-level stop
        // then shuts down.
        YtMusicClientTest.server = InnerTubeServer.start(Path.of("stubs/innertube/catalogue.json"), port);
        // Going Home and back to Charts reopens the page so it loads again rather than staying on
        // its error.
        click(find(root, "Home"));
        click(find(root, "Charts"));
        // The device's region (en-US): the United States' playlist, Quiet Hours.
        await(root, "Where you are");
        await(root, "Slow Engines");
        // Tin Roof Rain must be absent before the region changes and appear only after Germany is
        // picked.
        assertNull(find(root, "Tin Roof Rain"));
        click(find(root, "Germany"));
        await(root, "Tin Roof Rain");
    }

    @Test
    public void aGenreFromTheGridOpensItsPageOfSongs() throws Exception {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        click(find(root, "Crates"));
        // The button is matched by its full label, middle dot and count included.
        click(find(root, "Genre bins \u00b7 12"));
        // Each entry of GenreUiKt.genres is cast to String and must be on screen.
        for (Object genre : GenreUiKt.genres) assertNotNull((String) genre, find(root, (String) genre));
        click(find(root, "shoegaze"));
        // The genre page's summary counts the two songs checked below.
        await(root, "2 tracks \u00b7 8 min");
        assertNotNull(find(root, "Harbour Lights"));
        assertNotNull(find(root, "Slow Engines"));
    }

    @Test
    public void afterPlaysOnTwoDaysTheStatsRankTheMostPlayedFirstAndTheLatestOnTheirButton() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        CrateDatabase database = activity.shell.container.database;
        // Plays are written straight to the database with explicit times: Paper Lanterns
        // 86,400,000 ms (a day) and 60,000 ms before now, Harbour Lights now, so Paper Lanterns
        // has two plays and Harbour Lights is the latest.
        long now = System.currentTimeMillis();
        PendingItem lanterns = new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", "Night Market", null);
        database.recordPlay(lanterns, now - 86_400_000L);
        database.recordPlay(lanterns, now - 60_000);
        database.recordPlay(new PendingItem(178, "vid0000003c", "Harbour Lights", "The Quiet Ferries", "Low Tide", null), now);
        click(find(root, "Stats"));
        await(root, "Paper Lanterns");
        List<String> shown = texts(root, new ArrayList<>());
        // The whole text list is the message, so a failure prints everything on screen.
        assertTrue(shown.toString(), shown.indexOf("Paper Lanterns") < shown.indexOf("Harbour Lights"));
        // Tapping rows switches the order, after which the latest play, Harbour Lights, comes
        // first.
        click(find(root, "rows"));
        shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.indexOf("Harbour Lights") < shown.indexOf("Paper Lanterns"));
    }
}
