// Stands in for core's insets animation dispatch before Android 11: the callback a view's listener
// wraps (under its tag), the start of an animation dispatched to it, and the animation curves.
package unnamed;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import dev.crate.app.R;

public final class InsetsAnimationHelper {
    public static final Interpolator IME_SHOW_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final Interpolator IME_HIDE_INTERPOLATOR = new AccelerateInterpolator(1.5f);
    public static final Interpolator INSETS_SHOW_INTERPOLATOR = new DecelerateInterpolator();
    public static final Interpolator INSETS_HIDE_INTERPOLATOR = new AccelerateInterpolator();

    private InsetsAnimationHelper() {
    }

    public static InsetsHolder getInsetsHolder(View view) {
        Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        return listener instanceof InsetsAnimationListener ? ((InsetsAnimationListener) listener).callback : null;
    }

    public static void dispatchStart(View view, InsetsAnimationParams params, WindowInsetsCompat insets, boolean stopDispatch) {
        InsetsHolder holder = getInsetsHolder(view);
        if (holder != null) {
            holder.dispatchedInsets = insets;
        }
    }

    /** The callback has no end member to call; the animation's fraction is already 1. */
    public static void onAnimationFinished(InsetsAnimationParams params, View view) {
    }
}
