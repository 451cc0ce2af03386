// Stands in for Compose's VectorizedAnimationSpec: value and velocity at a play time.
package unnamed;

public interface VectorAnimation {
    AnimVector valueAt(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector velocityAt(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}
