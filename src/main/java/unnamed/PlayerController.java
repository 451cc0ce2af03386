package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import dev.crate.CrateApp;

/**
 * The player screens' controller: joins them to PlaybackService's session through a PlaybackEngine.
 * (wt-w-worker's members go here: the sheet's state, the current track and its details.)
 */
public final class PlayerController extends Model {
    public final CrateApp app;
    public final PlaybackEngine engine;

    public PlayerController(CrateApp app, PlaybackEngine engine) {
        this.app = app;
        this.engine = engine;
    }

    // The mini player bar's PlaybackSnapshot, followed from the first playback() call on: again on each
    // player event, and each second while it plays so the bar's position moves.
    private SnapshotValue playback;
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::publishPlayback;

    public synchronized SnapshotValue playback() {
        if (playback == null) {
            playback = StateFactory.mutableStateOf(PlaybackSnapshot.NONE);
            engine.addListener((player, events) -> publishPlayback());
            publishPlayback();
        }
        return playback;
    }

    /** Writes what plays now into playback(); while it plays, again in a second. */
    public void publishPlayback() {
        ticker.removeCallbacks(tick);
        Track item = engine.getCurrentItem();
        boolean playing = item != null && engine.isPlaying();
        playback.setValue(item == null ? PlaybackSnapshot.NONE
                : new PlaybackSnapshot(item.id, playing, item.title, item.artist, engine.getCurrentPosition(), engine.getDuration()));
        if (playing) ticker.postDelayed(tick, 1000L);
    }

    /** Plays tracks (PendingItem) from index, or shuffled from a random one. */
    public void play(List tracks, int index, boolean shuffle) {
        new RandomIndexCoercer(shuffle, tracks, index).invoke(engine);
    }

    public long positionMs() {
        return engine.getCurrentPosition();
    }

    public void togglePlay() {
        if (engine.isPlaying()) {
            engine.pause();
        } else {
            engine.play();
        }
    }

    public void next() {
        engine.next();
    }
}
