// Stands in for core's WindowInsetsAnimationCompat: the platform insets animation it wraps.
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class InsetsAnimationParams {
    public final WindowInsetsAnimation impl;

    public InsetsAnimationParams(int typeMask, Interpolator interpolator, long durationMillis) {
        impl = new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
