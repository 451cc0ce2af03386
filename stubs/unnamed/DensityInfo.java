// Stands in for Compose's Density.
package unnamed;

public final class DensityInfo {
    /** Pixels per density-independent pixel. */
    public final float density;

    public DensityInfo(float density) {
        this.density = density;
    }
}
