// Stands in for Compose's AnimationState: the animated value, which follows its target once an animation is sent there.
package unnamed;

public final class AnimationState implements ValueHolder {
    private final SnapshotValue value;
    // Set by AnimateLambda; read on each read, so the state shows the target's current value.
    private volatile ValueHolder target;

    public AnimationState(Object initial) {
        this.value = StateFactory.mutableStateOf(initial);
    }

    @Override
    public Object getValue() {
        ValueHolder to = target;
        return to != null ? to.getValue() : value.getValue();
    }

    /** animateTo with no animation engine: the value is the target's from now on. */
    public void follow(ValueHolder target) {
        this.target = target;
        value.setValue(target.getValue());
    }
}
