package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The actions of the library's pages (a crate, an album, Loved, Offline, an artist's header) and
 * of their track menus: the shell's player, the library database and the downloads. The searches
 * for a radio or an artist run in scope.
 */
public final class LibraryActions implements AlbumCallbacks, TrackActions, ArtistActions {
    public final AppContainer container;
    public final PlayerController player;
    public final CoroutineScope scope;
    // The track menu shows the crate picker while this is true.
    public final SnapshotValue pickingCrate = StateFactory.mutableStateOf(Boolean.FALSE);

    public LibraryActions(Context context, PlayerController player, CoroutineScope scope) {
        this.container = Containers.of(context);
        this.player = player;
        this.scope = scope;
    }

    @Override
    public void play(AlbumInfo album, boolean shuffle) {
        player.play(album.tracks, 0, shuffle);
    }

    @Override
    public void play(List songs) {
        player.play(songs, 0, false);
    }

    /** Starts the radio of the first song. */
    @Override
    public void radio(List songs) {
        startRadio((PendingItem) songs.get(0));
    }

    @Override
    public void retryFailed(AlbumInfo album) {
        ArrayList<String> ids = new ArrayList<>();
        for (PendingItem track : album.tracks) {
            ids.add(track.id);
        }
        container.downloads().retryFailed(ids);
    }

    @Override
    public void keepOffline(Crate crate, boolean keep) {
        container.database.setKeepOffline(crate.crateId, keep);
    }

    // With no controller connected yet (the service starting), these do nothing, as the player's commands.
    @Override
    public void playNext(PendingItem track) {
        PlaybackEngine engine = player.engine();
        if (engine != null) engine.addItem(Math.min(engine.getCurrentIndex() + 1, engine.getItemCount()), MediaItemMapper.toMediaItem(track));
    }

    @Override
    public void addToQueue(PendingItem track) {
        PlaybackEngine engine = player.engine();
        if (engine != null) engine.addItem(engine.getItemCount(), MediaItemMapper.toMediaItem(track));
    }

    /** Plays the track, then the other songs by its artist. */
    @Override
    public void startRadio(PendingItem track) {
        offMain(() -> artistSongs(container, track), found -> {
            ArrayList radio = new ArrayList(List.of(track));
            radio.addAll((List) found);
            player.play(radio, 0, false);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void toggleLove(TrackItem item) {
        container.database.setFavorite(item.track, !item.loved);
    }

    @Override
    public void pickCrate() {
        pickingCrate.setValue(Boolean.TRUE);
    }

    @Override
    public void addToCrate(Crate crate, PendingItem track) {
        container.database.addToCrate(crate.crateId, track);
        pickingCrate.setValue(Boolean.FALSE);
    }

    /** Keeps the track offline: the downloads follow the offline set. */
    @Override
    public void download(TrackItem item) {
        container.database.setOffline(item.track, true);
    }

    @Override
    public void retryDownload(PendingItem track) {
        container.downloads().retryFailed(List.of(track.id));
    }

    /** Takes the track out of the offline set, which removes its download, done or not. */
    @Override
    public void removeDownload(TrackItem item) {
        container.database.setOffline(item.track, false);
    }

    /** Opens the page of the first artist that a search for the track's artist finds. */
    @Override
    public void moreFrom(PendingItem track, EventSender events) {
        offMain(() -> search(container, true, track.artist), found -> {
            if (!((List) found).isEmpty()) {
                events.artist((Artist) ((List) found).get(0));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void takeOut(TrackItem item) {
        container.database.takeOut(item.crate.crateId, item.track.id);
    }

    /** The songs that a search for the track's artist finds, without the track (a radio, Home's Fresh digs). Blocks. */
    static List artistSongs(AppContainer container, PendingItem track) throws InterruptedException {
        List songs = new ArrayList(search(container, false, track.artist));
        songs.removeIf(song -> ((PendingItem) song).id.equals(track.id));
        return songs;
    }

    /** Searches artists or songs. Blocks. */
    static List search(AppContainer container, boolean artists, String query) throws InterruptedException {
        MusicSearchRepository search = (MusicSearchRepository) container.search.getValue();
        return (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (inner, frame) -> artists
                ? search.searchArtists(query, (Continuation) frame) : search.searchSongs(query, (Continuation) frame));
    }

    /** Runs find off the main thread, then hands the list found (empty if it failed) to then on it. */
    void offMain(Callable find, Function1 then) {
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), (Function2) (unused, completion) -> {
            List found;
            try {
                found = (List) find.call();
            } catch (Exception e) {
                found = List.of();
            }
            List result = found;
            return CoroutineLauncher.launch(scope, Dispatchers.getMain(), (Function2) (again, done) -> then.invoke(result), 0);
        }, 0);
    }
}
