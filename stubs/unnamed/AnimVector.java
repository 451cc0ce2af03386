// Stands in for Compose's AnimationVector: the animated values.
package unnamed;

public final class AnimVector {
    public final float[] values;

    public AnimVector(float... values) {
        this.values = values;
    }
}
