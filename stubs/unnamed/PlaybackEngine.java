// Stands in for media3's MediaController: connects to a running session service and sends the
// player commands through its session; whenRunning is its buildAsync future in spirit.
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.media3.session.MediaSessionService;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackEngine {
    public final SessionController controller;
    public final PlayerSession session;

    /** The service must be running; a refused connection leaves session null. */
    public PlaybackEngine(Context context, ComponentName service) {
        controller = new SessionController(context.getPackageName());
        session = MediaSessionService.RUNNING.get(service.getClassName()).connect(controller);
    }

    public static boolean running(ComponentName service) {
        return MediaSessionService.RUNNING.containsKey(service.getClassName());
    }

    /** Runs then once, on the main looper after the service's onCreate; starts nothing. */
    public static void whenRunning(ComponentName service, Runnable then) {
        List<Runnable> waiting = MediaSessionService.WAITING.computeIfAbsent(service.getClassName(), name -> new ArrayList<>());
        if (!waiting.contains(then)) waiting.add(then);
    }

    /** Whether the service's session was released (the controller is disconnected). */
    public boolean released() {
        return session.impl.released;
    }

    public void setShuffleEnabled(boolean enabled) {
        session.impl.dispatch(controller, SessionImpl.COMMAND_SET_SHUFFLE_MODE,
                () -> session.impl.player.setShuffleEnabled(enabled));
    }

    public void setItems(List<Track> items, int index, long startMs) {
        session.impl.setItems(controller, items, index, startMs);
    }

    public void prepare() {
        session.impl.dispatch(controller, SessionImpl.COMMAND_PREPARE, () -> session.impl.player.prepare());
    }

    public void play() {
        session.impl.dispatch(controller, SessionImpl.COMMAND_PLAY_PAUSE, () -> session.impl.player.play());
    }

    public void pause() {
        session.impl.dispatch(controller, SessionImpl.COMMAND_PLAY_PAUSE, () -> session.impl.player.pause());
    }

    public void next() {
        session.impl.dispatch(controller, SessionImpl.COMMAND_SEEK_TO_NEXT, () -> session.impl.player.next());
    }

    /** seekToPrevious: the previous item within the first 3 seconds, else this one's start. */
    public void previous() {
        session.impl.dispatch(controller, SessionImpl.COMMAND_SEEK_TO_PREVIOUS, () -> session.impl.player.previous());
    }

    /** hasNextMediaItem / hasPreviousMediaItem: whether the play order goes on after, or before, the current item. */
    public boolean hasNextMediaItem() {
        AudioPlayer player = session.impl.player;
        return player.order.indexOf(player.getCurrentIndex()) + 1 < player.order.size();
    }

    public boolean hasPreviousMediaItem() {
        AudioPlayer player = session.impl.player;
        return player.order.indexOf(player.getCurrentIndex()) > 0;
    }

    /** addMediaItem(index, item): the current item stays current. */
    public void addItem(int index, Track item) {
        session.impl.dispatch(controller, SessionImpl.COMMAND_CHANGE_MEDIA_ITEMS, () -> session.impl.player.addItem(index, item));
    }

    public int getCurrentIndex() {
        return session.impl.player.getCurrentIndex();
    }

    public int getItemCount() {
        return session.impl.player.items.size();
    }

    // The player's state as MediaController reads it, and its listeners.
    public void addListener(UpdateCallback listener) {
        session.impl.player.listeners.add(listener);
    }

    public boolean isPlaying() {
        return session.impl.player.isPlaying();
    }

    public long getCurrentPosition() {
        return session.impl.player.getPosition();
    }

    public Track getCurrentItem() {
        return session.impl.player.getCurrentItem();
    }

    /** The current item's length (what its loaded bytes play for), C.TIME_UNSET before they load. */
    public long getDuration() {
        byte[] loaded = session.impl.player.loaded;
        return loaded == null ? -9223372036854775807L : loaded.length / AudioPlayer.BYTES_PER_MS;
    }
}
