// Stands in for Compose's Color(Long) function.
package unnamed;

public final class ColorValues {
    private ColorValues() {
    }

    /** An ARGB colour packed as Compose keeps it: the ARGB word in the high 32 bits (sRGB). */
    public static long color(long argb) {
        return argb << 32;
    }
}
