// Stands in for foundation's magnifier effect (a LaunchedEffect block): sends the animator to the derived target, which it then follows.
package unnamed;

import kotlin.Unit;

public final class AnimateLambda implements SuspendBlock {
    public final ValueHolder target;
    public final Animator animator;
    public final byte kind;

    public AnimateLambda(ValueHolder target, Animator animator, Object completion, byte kind) {
        this.target = target;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animator.state.follow(target);
        return Unit.INSTANCE;
    }
}
