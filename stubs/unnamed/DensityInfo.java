// Stands in for Compose's Density.
package unnamed;

public final class DensityInfo {
}
