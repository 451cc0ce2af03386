// Stands in for core's runnable that starts an insets animation before the next draw (its start is
// already dispatched).
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class InsetsAnimationRunner implements Runnable {
    public final ValueAnimator animator;

    public InsetsAnimationRunner(View view, InsetsAnimationParams params, InsetsBounds bounds, ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.start();
    }
}
