/*
 * Checks the app container's search repository directly and through the search screen, against the
 * InnerTube server started for the class. The Search interface lets each of the repository's
 * suspend functions, referenced as a method, be run by search, which calls it inside runBlocking
 * and returns the list it produces. The screen test submits queries through the text field's
 * search action and follows results to playback and to an album page. It also checks the
 * recent-query list in settings, including while the server is stopped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ComposeRuntimeTest.find;
import static unnamed.ShellNavigationTest.await;
import static unnamed.ShellNavigationTest.click;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import dev.crate.CrateApp;
import dev.crate.MainActivity;
import dev.crate.playback.PlaybackService;

import innertube.InnerTubeServer;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The container's search repository and the search screen through MainActivity, against the InnerTube stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MusicSearchRepositoryTest {
    interface Search {
        /**
         * The shape a Kotlin suspend function takes from Java: the receiver, the query and a
         * Continuation last, returning Object.
         */
        Object run(MusicSearchRepository repository, String query, Continuation continuation);
    }

    @BeforeClass
    public static void startServer() throws IOException {
        YtMusicClientTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        YtMusicClientTest.stopServer();
    }

    static List<?> search(Search search, String query) throws InterruptedException {
        // Read from the application's container through search.getValue() and cast to the
        // repository type.
        MusicSearchRepository repository = (MusicSearchRepository) ((CrateApp) RuntimeEnvironment.getApplication()).container.search.getValue();
        // runBlocking hands the coroutine's continuation in as cont; whatever the suspend call
        // produces is cast to a list.
        return (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, cont) -> search.run(repository, query, (Continuation) cont));
    }

    @Test
    public void theFourSearchesFindWhatIsNamedSo() throws Exception {
        // Only the first song is checked; its artwork is the hqdefault image under its id.
        PendingItem song = (PendingItem) search(MusicSearchRepository::searchSongs, "blue").get(0);
        assertEquals(List.of("vid0000006f", "Blue Avenue", "Odette Blue", 227L, "https://i.ytimg.com/vi/vid0000006f/hqdefault.jpg"),
                List.of(song.id, song.title, song.artist, song.duration, song.artwork));
        // An album's "Album – " kind is not part of its artist.
        assertEquals(List.of(new CollectionInfo("https://music.youtube.com/browse/MPREb_blueseason04", "Blue Season", "Odette Blue",
                "https://i.ytimg.com/vi/vid0000006f/w226.jpg", CollectionKind.ALBUM)), search(MusicSearchRepository::searchAlbums, "blue"));
        // Only the first artist is checked, by URL, name and thumbnail.
        Artist artist = (Artist) search(MusicSearchRepository::searchArtists, "blue").get(0);
        assertEquals(List.of("https://music.youtube.com/channel/UCodetteblue000000000004", "Odette Blue", "https://yt3.ggpht.com/UCodetteblue000000000004/w226.jpg"),
                List.of(artist.url, artist.name, artist.thumbnailUrl));
        // Albums and playlists are compared as whole lists, so any extra result fails.
        assertEquals(List.of(new CollectionInfo("https://music.youtube.com/playlist?list=PLbluehour004", "Blue Hour", "Juno Park",
                "https://i.ytimg.com/pl/PLbluehour004/w226.jpg", CollectionKind.PLAYLIST)), search(MusicSearchRepository::searchPlaylists, "blue"));
    }

    @Test
    public void aSearchShowsTheFourKindsPlaysASongKeepsTheQueryAndShowsNothingWhileTheStandInIsDown() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        click(find(root, "Search"));
        // The song, the album, the artist and the playlist named so.
        submit(root, "blue");
        for (String name : List.of("Blue Avenue", "Blue Season", "Odette Blue", "Blue Hour")) await(root, name);
        submit(root, "lights");
        await(root, "Harbour Lights");
        // The second query replaces the results, so Blue Hour is gone.
        assertNull(find(root, "Blue Hour"));

        // RECENT DIGS keeps both queries, the latest first; a tap searches again.
        assertEquals(List.of("lights", "blue"), activity.shell.container.settings.recentQueries());
        click(find(root, "blue"));
        await(root, "Blue Hour");
        // The playback service, as Android starts it.
        ServiceController<PlaybackService> service = Robolectric.buildService(PlaybackService.class).create();
        click(find(root, "Blue Avenue"));
        await(root, "Pause");
        // The service's current item shows that the tapped song is the one playing.
        assertEquals("vid0000006f", service.get().player.getCurrentItem().id);
        service.destroy();

        // The album opens its page of tracks; back is search again, its queries kept.
        click(find(root, "Blue Season"));
        // The album page has no search field.
        assertNull(field(root));
        await(root, "Blue Avenue");
        activity.onBackPressed();
        // Back returns to search, where the recent query blue is shown again.
        await(root, "blue");
        click(find(root, "blue"));
        await(root, "Blue Hour");

        // An empty query asks nothing and is not kept.
        submit(root, "");
        assertNotNull(find(root, "Blue Hour"));
        assertEquals(List.of("blue", "lights"), activity.shell.container.settings.recentQueries());

        // The port is parsed by dropping everything up to the last colon of the server URL.
        int port = Integer.parseInt(YtMusicClientTest.server.url().replaceAll(".*:", ""));
        YtMusicClientTest.server.stop();
        try {
            submit(root, "quiet");
            // With the server stopped the old results clear, yet the query still goes to the front
            // of the recent list.
            ScreenModelsTest.await(() -> find(root, "Blue Hour") == null);
            assertEquals(List.of("quiet", "blue", "lights"), activity.shell.container.settings.recentQueries());
        } finally {
            // In finally, so the server comes back on the same port even when an assertion above
            // fails, and later tests in the class still have it.
            YtMusicClientTest.server = InnerTubeServer.start(Path.of("stubs/innertube/catalogue.json"), port);
        }
    }

    /** Types the query in the field and presses the keyboard's search action. */
    static void submit(View root, String query) {
        EditText field = field(root);
        // Setting the text and then sending IME_ACTION_SEARCH submits it as the keyboard would;
        // idling runs the resulting work.
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static EditText field(View view) {
        // Depth-first search returning the first EditText, or null when there is none.
        if (view instanceof EditText) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
