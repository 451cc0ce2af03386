// Stands in for Compose's Density: the first commit's UnitConverter, at a font scale of 1 (Density(density)'s).
package unnamed;

public final class DensityInfo implements UnitConverter {
    /** Pixels per density-independent pixel. */
    public final float density;

    public DensityInfo(float density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return 1f;
    }
}
