// Stands in for Compose's FontScaleConverterFactory: no tables of its own (scaleKeys is empty), so each
// scale's curve is the linear one.
package unnamed;

public final class ScaleCurves {
    private ScaleCurves() {
    }

    public static final float[] scaleKeys = {};

    public static ScaleCurve forScale(float fontScale) {
        return new ScaleCurve(fontScale);
    }
}
