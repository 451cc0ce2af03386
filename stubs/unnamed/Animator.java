// Stands in for Compose's Animatable: with no animation engine here, its state shows the target it is sent to (the converter and threshold go unused).
package unnamed;

public final class Animator {
    public final AnimationState state;

    public Animator(Object initial, VectorConverter converter, Object visibilityThreshold, int defaults) {
        this.state = new AnimationState(initial);
    }
}
