// Stands in for media3's MediaSession.Builder.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionBuilder {
    /** The artwork size limits, computed once per process. */
    public static final AtomicReference<SizeLimits> sizeLimitCache = new AtomicReference<>();
    public final Context context;
    public final MusicPlayer player;
    public PendingIntent sessionActivity;
    public SessionCallback callback;
    public Bundle tokenExtras = Bundle.EMPTY;
    public Bundle extras = Bundle.EMPTY;
    public ImageLoader imageLoader;
    public ButtonList customLayout = new ButtonList();
    public ButtonList buttonPreferences = new ButtonList();
    public ButtonList commandButtons = new ButtonList();
    public boolean built;

    /**
     * Stores both arguments without the null checks and the canAdvertiseSession check that
     * media3's Builder makes on the player.
     */
    public SessionBuilder(Context context, MusicPlayer player) {
        this.context = context;
        this.player = player;
    }
}
