// Stands in for Compose's AnimationVector1D.
package unnamed;

public final class Vector1 {
    public final float value;

    public Vector1(float value) {
        this.value = value;
    }
}
