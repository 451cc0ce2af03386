package unnamed;

import java.util.List;
import java.util.Map;

import dev.crate.data.db.CrateDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The track list screens that ActionDispatcher renders (Loved, Offline, a crate, a genre's songs),
 * and the page of songs that the album and playlist page shows too.
 */
public final class TrackListScreen {
    private TrackListScreen() {
    }

    /** Loved (LovedKind), Offline (DownloadedKind, the tracks kept offline) or a crate (CrateListKind), from the library. */
    public static void render(TrackListKind kind, ComposerScope composer, int changed) {
        UiComposer c = (UiComposer) composer;
        CrateDatabase database = Shell.of(c).container.database;
        AlbumInfo album;
        Long crateId = null;
        if (kind instanceof CrateListKind) {
            crateId = ((CrateListKind) kind).crateId;
            Crate crate = database.crate(crateId);
            album = new AlbumInfo(crate.crateName, null, null, database.crateTracks(crateId), null, crate);
        } else if (kind == LovedKind.INSTANCE) {
            album = new AlbumInfo("Loved", null, null, database.loved(), null, null);
        } else {
            album = new AlbumInfo("Offline", null, null, List.copyOf(database.offlineTracks().values()), null, null);
        }
        trackList(c, new ScreenModel(album), kind, crateId);
    }

    /** A genre's page (ActionDispatcher kind 2): the songs a search for the genre finds. */
    public static void renderGenre(String genre, ComposerScope composer, int changed) {
        UiComposer c = (UiComposer) composer;
        MusicSearchRepository search = (MusicSearchRepository) Shell.of(c).container.search.getValue();
        LoadState songs = ScreenPieces.load(c, genre, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, continuation) -> search.searchSongs(genre, (Continuation) continuation)));
        page(c, genre, songs);
    }

    /** A page of songs (an album, a playlist, a genre) once they loaded; till then, that they load or failed. */
    static void page(UiComposer c, String title, LoadState songs) {
        if (!ScreenPieces.pending(c, songs)) {
            trackList(c, new ScreenModel(new AlbumInfo(title, null, null, (List) ((Loaded) songs).value, null, null)), null, null);
        }
    }

    /** A track list page: its header, its empty state and its rows (ScreenContentFunction variant 0). */
    static void trackList(UiComposer c, ScreenModel page, TrackListKind kind, Long crateId) {
        Shell shell = Shell.of(c);
        Map progress = (Map) StateFactory.collectAsState(shell.container.downloads().getProgress(), c).getValue();
        // The library's pages read the database as they compose: a write to it composes them again, as Room's flows would.
        StateFactory.collectAsState(shell.container.database.writes, c).getValue();
        // The downloads' pending and Wi-Fi-only flags: the download manager waits for no network here.
        SnapshotValue waiting = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(false));
        ScreenHost host = (ScreenHost) ScreenPieces.remember(c, null, () -> new ScreenHost(c.context(), shell.actions.scope));
        SnapshotValue menu = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(null));
        LazyColumns.lazyColumn(SizeModifiers.fillMaxWidth(null, 1f), null, null, null, null, null, false, null,
                new ScreenContentFunction(page, progress, shell.actions, waiting, waiting, host, kind, shell.events,
                        shell.container, crateId, menu), c, 0);
    }
}
