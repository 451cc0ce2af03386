/*
 * Adapts spatializer notifications to one Runnable: an enabled change and an availability change
 * both just run the callback, ignoring the new value.
 */
package unnamed;

import android.media.Spatializer;
import android.media.Spatializer.OnSpatializerStateChangedListener;

public final class SpatializerStateListener implements OnSpatializerStateChangedListener {

  public final Runnable callback;

  public SpatializerStateListener(Runnable callback) {
    this.callback = callback;
  }

  @Override
  public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    callback.run();
  }

  @Override
  public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    callback.run();
  }
}
