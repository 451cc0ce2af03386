// Stands in for Compose's AnimationState: an Animatable's value, which lands on each target it is sent to.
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

    /** animateTo, snapTo: the value lands on the target. */
    public void snap(Object target) {
        value.setValue(target);
    }

    /** The magnifier's animateTo of each new target with a spring, which has no duration here: the value is the target's from now on. */
    public void follow(ValueHolder target) {
        this.target = target;
        value.setValue(target.getValue());
    }
}
