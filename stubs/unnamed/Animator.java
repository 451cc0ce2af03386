// Stands in for Compose's Animatable as the magnifier makes it: Animations.kt's `Animatable` (the converter and threshold go unused).
package unnamed;

public final class Animator extends Animatable {
    public Animator(Object initial, VectorConverter converter, Object visibilityThreshold, int defaults) {
        super(initial);
    }
}
