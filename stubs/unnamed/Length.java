// Stands in for Compose's Dp.
package unnamed;

public final class Length {
    public final float value;

    public Length(float value) {
        this.value = value;
    }
}
