// Stands in for media3's MediaSession: one player shown to controllers, kept in a registry by id.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

public final class PlayerSession {
    public static final Object LOCK = new Object();
    public static final HashMap<String, PlayerSession> SESSIONS = new HashMap<>();
    public final SessionImpl impl;

    public PlayerSession(Context context, MusicPlayer player, PendingIntent sessionActivity, ButtonList customLayout,
            ButtonList buttonPreferences, ButtonList commandButtons, SessionCallback callback, Bundle extras,
            Bundle tokenExtras, ImageLoader imageLoader) {
        // Custom layout, button preferences, command buttons and both extras bundles are ignored
        // here, unlike media3, which keeps them.
        impl = new SessionImpl(this, "", (AudioPlayer) player, sessionActivity, callback, imageLoader);
        synchronized (LOCK) {
            if (SESSIONS.containsKey(impl.id)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + impl.id);
            }
            SESSIONS.put(impl.id, this);
        }
    }
}
