// Stands in for media3's MediaSessionService: a service that hands its session to each controller
// that connects; running services are found by class name, and a controller waiting for one to
// start connects once it runs (media3's controller future completing).
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.PlayerSession;
import unnamed.SessionController;

public abstract class MediaSessionService extends Service {
    public static final HashMap<String, MediaSessionService> RUNNING = new HashMap<>();
    /** What to run once a service of the class named starts, after its onCreate has made its session. */
    public static final HashMap<String, List<Runnable>> WAITING = new HashMap<>();

    /** The session for this controller, or null to refuse it. */
    public abstract PlayerSession onGetSession(SessionController controller);

    @Override
    public void onCreate() {
        super.onCreate();
        RUNNING.put(getClass().getName(), this);
        List<Runnable> waiting = WAITING.remove(getClass().getName());
        if (waiting != null) {
            Handler main = new Handler(Looper.getMainLooper());
            waiting.forEach(main::post);
        }
    }

    @Override
    public void onDestroy() {
        RUNNING.remove(getClass().getName());
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Asks for the controller's session and connects the controller to it; null if refused. */
    public final PlayerSession connect(SessionController controller) {
        PlayerSession session = onGetSession(controller);
        if (session != null && !session.impl.connect(controller)) {
            return null;
        }
        return session;
    }
}
