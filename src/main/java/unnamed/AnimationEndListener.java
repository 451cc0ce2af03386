package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final InsetsAnimationParams holder;

    public AnimationEndListener(InsetsAnimationParams params, View view) {
        this.holder = params;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        InsetsAnimationParams holder = this.holder;
        holder.impl.setFraction(1.0f);
        InsetsAnimationHelper.onAnimationFinished(holder, this.view);
    }
}
