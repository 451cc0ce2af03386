// Stands in for media3's ExoPlayer.Builder: the settings PlaybackService gives the player.
package unnamed;

import android.content.Context;

public final class PlayerBuilder {
    public final Context context;
    public FactorySupplier sourceFactory;
    public AudioSettings audioSettings;
    public boolean handleFocus;
    public boolean handleNoisy;
    public int wakeMode;
    public boolean wakeModeSet;
    public boolean built;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
