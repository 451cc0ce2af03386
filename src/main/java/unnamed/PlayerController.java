package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import dev.crate.CrateApp;
import dev.crate.playback.PlaybackService;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Joins the screens to the playback service's session through its controller (PlaybackEngine):
 * plays lists, toggles and skips, and publishes what plays in state, again on each player event
 * and each second while it plays, so a bar's position moves. With no service running a command
 * starts the service and does nothing yet; the controller connects once the service runs.
 */
public final class PlayerController {
    public final CrateApp app;
    // The PlaybackSnapshot the bar reads.
    public final SnapshotValue state = StateFactory.mutableStateOf(PlaybackSnapshot.NONE);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::publishState;
    private final UpdateCallback listener = (player, events) -> publishState();
    private final Runnable connect = this::engine;
    private PlaybackEngine engine;

    public PlayerController(CrateApp app) {
        this.app = app;
    }

    /**
     * The session's controller, connecting to a running service; null if none runs, after starting
     * it and asking to connect once it runs.
     */
    public PlaybackEngine engine() {
        if (connected() != null) return engine;
        ComponentName service = new ComponentName(app, PlaybackService.class);
        if (!PlaybackEngine.running(service)) {
            app.startService(new Intent().setComponent(service));
            PlaybackEngine.whenRunning(service, connect);
            return null;
        }
        engine = new PlaybackEngine(app, service);
        if (engine.session == null) {
            engine = null;
            return null;
        }
        engine.addListener(listener);
        publishState();
        return engine;
    }

    private PlaybackEngine connected() {
        return engine != null && !engine.released() ? engine : null;
    }

    /** Plays tracks (PendingItem) from index, or shuffled from a random one. */
    public void play(List tracks, int index, boolean shuffle) {
        PlaybackEngine e = engine();
        if (e != null) new RandomIndexCoercer(shuffle, tracks, index).invoke(e);
    }

    public long positionMs() {
        PlaybackEngine e = connected();
        return e == null ? 0L : e.getCurrentPosition();
    }

    public void togglePlay() {
        PlaybackEngine e = engine();
        if (e == null) return;
        if (e.isPlaying()) {
            e.pause();
        } else {
            e.play();
        }
    }

    public void next() {
        PlaybackEngine e = engine();
        if (e != null) e.next();
    }

    public void previous() {
        PlaybackEngine e = engine();
        if (e != null) e.previous();
    }

    /** Writes what plays now into state; while it plays, again in a second. */
    public void publishState() {
        main.removeCallbacks(tick);
        PlaybackEngine e = connected();
        Track item = e == null ? null : e.getCurrentItem();
        if (item == null) {
            state.setValue(PlaybackSnapshot.NONE);
            return;
        }
        boolean playing = e.isPlaying();
        state.setValue(new PlaybackSnapshot(item.id, playing, item.title, item.artist, e.getCurrentPosition(), e.getDuration()));
        if (playing) main.postDelayed(tick, 1000L);
    }

    // The now-playing sheet's track with what the library keeps for it (SuspendWorker's
    // refreshDetails, PlayTrackContinuation's saves): its repository, made on first use, is also
    // where the details come from.
    public PendingItem currentTrack;
    public PlaybackItem details;
    private PlayerRepository repository;
    private CoroutineScope scope;

    public synchronized PlayerRepository getRepository() {
        if (repository == null) {
            AppContainer container = Containers.of(app);
            repository = new PlayerRepository(container.database, container.settings);
        }
        return repository;
    }

    public PlayerRepository getDetailsSource() {
        return getRepository();
    }

    /** Follows the session's current item; details of another track are dropped. */
    public void refreshState() {
        PlaybackEngine e = connected();
        Track item = e == null ? null : e.getCurrentItem();
        currentTrack = item == null ? null : MediaItemMapper.toPendingItem(item);
        if (details != null && (currentTrack == null || !details.track.id.equals(currentTrack.id))) {
            details = null;
        }
    }

    /** Loads the current track's details again (after a save). */
    public synchronized void refresh() {
        refreshState();
        PendingItem track = currentTrack;
        if (track == null) {
            return;
        }
        if (scope == null) {
            scope = Scopes.mainScope();
        }
        CoroutineLauncher.launch(scope, null,
                (SuspendFunction) (receiver, cont) -> SuspendWorkerKt.refreshDetails(this, track, (Continuation) cont), 3);
    }
}
