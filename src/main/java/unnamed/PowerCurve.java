/*
 * Maps a value through a power curve with negative inputs clamped to zero. Mode 0 takes the
 * exponent-th root, and any other mode raises to the exponent.
 */
package unnamed;

public final class PowerCurve implements Curve {
    public final byte mode;
    public final double exponent;

    public PowerCurve(double exponent, byte mode) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public double apply(double v) {
        switch (mode) {
            case 0: {
                double x = v < 0.0D ? 0.0D : v;
                // For example, with exponent 2 and v 9, mode 0 gives pow(9, 0.5) = 3. A negative v
                // such as -4 becomes 0 and gives 0.
                return Math.pow(x, 1.0D / exponent);
            }
            default: {
                double x = v < 0.0D ? 0.0D : v;
                // With exponent 2 and v 9 this gives 81, so the two modes invert each other for
                // non-negative inputs.
                return Math.pow(x, exponent);
            }
        }
    }
}
