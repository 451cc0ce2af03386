// Stands in for media3's MediaSessionImpl: the connected controllers with their commands, and the
// commands' dispatch to the player.
package unnamed;

import android.app.PendingIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionImpl {
    public static final int COMMAND_PLAY_PAUSE = 1;
    public static final int COMMAND_PREPARE = 2;
    public static final int COMMAND_SEEK_TO_PREVIOUS = 7;
    public static final int COMMAND_SEEK_TO_NEXT = 9;
    public static final int COMMAND_SET_SHUFFLE_MODE = 14;
    public static final int COMMAND_CHANGE_MEDIA_ITEMS = 20;
    /** The player commands a controller gets unless the session callback says otherwise. */
    public static final Set<Integer> DEFAULT_COMMANDS = Set.of(COMMAND_PLAY_PAUSE, COMMAND_PREPARE,
            COMMAND_SEEK_TO_PREVIOUS, COMMAND_SEEK_TO_NEXT, COMMAND_SET_SHUFFLE_MODE, COMMAND_CHANGE_MEDIA_ITEMS);
    /** The largest artwork side in pixels the session hands on. */
    public static final AtomicReference<Integer> maxBitmapSize = new AtomicReference<>(960);

    public final PlayerSession session;
    public final String id;
    public AudioPlayer player;
    public final PendingIntent sessionActivity;
    public final SessionCallback callback;
    public final ImageLoader imageLoader;
    public final ControllerQueue controllers = new ControllerQueue();
    public final HashMap<SessionController, Set<Integer>> commands = new HashMap<>();
    public boolean released;

    public SessionImpl(PlayerSession session, String id, AudioPlayer player, PendingIntent sessionActivity,
            SessionCallback callback, ImageLoader imageLoader) {
        this.session = session;
        this.id = id;
        this.player = player;
        this.sessionActivity = sessionActivity;
        this.callback = callback;
        this.imageLoader = imageLoader;
    }

    public boolean connect(SessionController controller) {
        Set<Integer> allowed = released ? null : callback.onConnect(session, controller);
        if (allowed == null) {
            return false;
        }
        commands.put(controller, allowed);
        controllers.queue.add(controller);
        return true;
    }

    /** Runs a controller's command on the player; false if the controller may not send it. */
    public boolean dispatch(SessionController controller, int command, Runnable action) {
        Set<Integer> allowed = commands.get(controller);
        if (player == null || allowed == null || !allowed.contains(command)) {
            return false;
        }
        action.run();
        return true;
    }

    public boolean setItems(SessionController controller, List<Track> items, int index, long startMs) {
        return dispatch(controller, COMMAND_CHANGE_MEDIA_ITEMS,
                () -> player.setItems(callback.onAddMediaItems(session, controller, items), index, startMs));
    }

    /** Disconnects every controller; commands sent later are refused. */
    public void detach() {
        commands.clear();
    }

    public void release() {
        released = true;
        player = null;
    }

    public static final class ControllerQueue {
        public final ArrayList<SessionController> queue = new ArrayList<>();
    }
}
