package unnamed;

import android.content.ComponentName;
import android.content.Context;

import dev.crate.playback.PlaybackService;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The actions of the library's pages (a crate, an album, Loved, Downloaded, an artist's header) and
 * of their track menus: the player through the session controller of the running PlaybackService,
 * the library database and the downloads. The searches for a radio or an artist run in scope.
 */
public final class LibraryActions implements AlbumCallbacks, TrackActions, ArtistActions {
    public final Context context;
    public final AppContainer container;
    public final CoroutineScope scope;
    // The track menu shows the crate picker while this is true.
    public final SnapshotValue pickingCrate = StateFactory.mutableStateOf(Boolean.FALSE);
    PlaybackEngine engine;

    public LibraryActions(Context context, CoroutineScope scope) {
        this.context = context;
        this.container = Containers.of(context);
        this.scope = scope;
    }

    /** The session controller, connected again after the service's session was released. */
    PlaybackEngine engine() {
        if (engine == null || engine.session.impl.released) {
            engine = new PlaybackEngine(context, new ComponentName(context, PlaybackService.class));
        }
        return engine;
    }

    @Override
    public void play(AlbumInfo album, boolean shuffle) {
        new RandomIndexCoercer(shuffle, album.tracks, 0).invoke(engine());
    }

    @Override
    public void play(List songs) {
        new RandomIndexCoercer(false, songs, 0).invoke(engine());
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
    public void playNext(PendingItem track) {
        PlaybackEngine engine = engine();
        engine.addItem(Math.min(engine.getCurrentIndex() + 1, engine.getItemCount()), MediaItemMapper.toMediaItem(track));
    }

    @Override
    public void addToQueue(PendingItem track) {
        PlaybackEngine engine = engine();
        engine.addItem(engine.getItemCount(), MediaItemMapper.toMediaItem(track));
    }

    /** Plays the track, then the other songs that a search for its artist finds. */
    @Override
    public void startRadio(PendingItem track) {
        search(false, track.artist, found -> {
            ArrayList<PendingItem> radio = new ArrayList<>(List.of(track));
            for (Object song : (List) found) {
                if (!((PendingItem) song).id.equals(track.id)) {
                    radio.add((PendingItem) song);
                }
            }
            return new RandomIndexCoercer(false, radio, 0).invoke(engine());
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
        search(true, track.artist, found -> {
            if (!((List) found).isEmpty()) {
                events.artist((ServiceI) ((List) found).get(0));
            }
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public void takeOut(TrackItem item) {
        container.database.takeOut(item.crate.crateId, item.track.id);
    }

    /** Searches artists or songs off the main thread, then hands the list found (empty if the search failed) to then on it. */
    void search(boolean artists, String query, ViewFunction then) {
        MusicSearchRepository search = (MusicSearchRepository) container.search.getValue();
        CoroutineLauncher.launch(scope, DispatcherDefaults.background, (SuspendFunction) (unused, completion) -> {
            List found;
            try {
                found = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (SuspendFunction) (inner, frame) -> artists
                        ? search.searchArtists(query, (Continuation) frame) : search.searchSongs(query, (Continuation) frame));
            } catch (Exception e) {
                found = List.of();
            }
            List result = found;
            return CoroutineLauncher.launch(scope, DispatcherDefaults.main, (SuspendFunction) (again, done) -> then.invoke(result), 0);
        }, 0);
    }
}
