// Stands in for Compose's FontScaleConverter: here linear, the font scale itself (no non-linear tables).
package unnamed;

public final class ScaleCurve {
    public final float scale;

    public ScaleCurve(float scale) {
        this.scale = scale;
    }

    /** From a size in dp to the sp that shows it. */
    public float toSp(float dp) {
        return dp / scale;
    }

    /** From a size in sp to the dp it shows at. */
    public float toDp(float sp) {
        return sp * scale;
    }
}
