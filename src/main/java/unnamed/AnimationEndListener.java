/*
 * Animator listener that, when an insets animation ends, sets its fraction to 1 and then reports
 * the finish for the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final InsetsAnimationParams params;

    public AnimationEndListener(InsetsAnimationParams params, View view) {
        this.params = params;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        InsetsAnimationParams params = this.params;
        // The fraction is set to 1.0 before onAnimationFinished runs, so the finish handler sees
        // the completed state.
        params.impl.setFraction(1.0f);
        InsetsAnimationHelper.onAnimationFinished(params, this.view);
    }
}
