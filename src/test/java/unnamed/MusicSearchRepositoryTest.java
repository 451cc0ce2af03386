package unnamed;

import static org.junit.Assert.assertEquals;

import dev.crate.CrateApp;

import java.io.IOException;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The container's search repository against the InnerTube stand-in, through the extractor stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MusicSearchRepositoryTest {
    interface Search {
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
        MusicSearchRepository repository = (MusicSearchRepository) ((CrateApp) RuntimeEnvironment.getApplication()).container.search.getValue();
        return (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (SuspendFunction) (scope, cont) -> search.run(repository, query, (Continuation) cont));
    }

    @Test
    public void theFourSearchesFindWhatIsNamedSo() throws Exception {
        PendingItem song = (PendingItem) search(MusicSearchRepository::searchSongs, "blue").get(0);
        assertEquals(List.of("vid0000006f", "Blue Avenue", "Odette Blue", 227L, "https://i.ytimg.com/vi/vid0000006f/hqdefault.jpg"),
                List.of(song.id, song.title, song.artist, song.duration, song.artwork));
        // An album's "Album – " kind is not part of its artist.
        assertEquals(List.of(new CollectionInfo("https://music.youtube.com/browse/MPREb_blueseason04", "Blue Season", "Odette Blue",
                "https://i.ytimg.com/vi/vid0000006f/w226.jpg", CollectionKind.ALBUM)), search(MusicSearchRepository::searchAlbums, "blue"));
        ServiceI artist = (ServiceI) search(MusicSearchRepository::searchArtists, "blue").get(0);
        assertEquals(List.of("https://music.youtube.com/channel/UCodetteblue000000000004", "Odette Blue", "https://yt3.ggpht.com/UCodetteblue000000000004/w226.jpg"),
                List.of(artist.url, artist.name, artist.thumbnailUrl));
        assertEquals(List.of(new CollectionInfo("https://music.youtube.com/playlist?list=PLbluehour004", "Blue Hour", "Juno Park",
                "https://i.ytimg.com/pl/PLbluehour004/w226.jpg", CollectionKind.PLAYLIST)), search(MusicSearchRepository::searchPlaylists, "blue"));
        // Another word finds other things, and nothing where no name holds it.
        assertEquals("Harbour Lights", ((PendingItem) search(MusicSearchRepository::searchSongs, "lights").get(0)).title);
        assertEquals("The Quiet Ferries", ((ServiceI) search(MusicSearchRepository::searchArtists, "quiet").get(0)).name);
        assertEquals(List.of(), search(MusicSearchRepository::searchAlbums, "quiet"));
    }
}
