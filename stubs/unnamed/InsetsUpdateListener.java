// Stands in for core's insets animation update listener: the animation's fraction follows the
// animator's (no callback member reads the insets in between).
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimationParams params;

    public InsetsUpdateListener(InsetsAnimationParams params, WindowInsetsCompat target, WindowInsetsCompat start, int types, View view) {
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        params.impl.setFraction(animator.getAnimatedFraction());
    }
}
