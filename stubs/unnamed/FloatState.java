// Stands in for Compose's MutableFloatState.
package unnamed;

public final class FloatState {
    private float value;

    public float get() {
        return value;
    }

    public void set(float value) {
        this.value = value;
    }
}
