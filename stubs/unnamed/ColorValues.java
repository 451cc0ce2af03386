// Stands in for Compose's Color(Long) function.
package unnamed;

public final class ColorValues {
    private ColorValues() {
    }

    /** An ARGB colour packed as Compose keeps it: the ARGB word in the high 32 bits (sRGB). */
    public static long color(long argb) {
        return argb << 32;
    }

    /** Color.alpha: the alpha byte as a fraction. */
    public static float alphaOf(long color) {
        return (color >>> 56) / 255f;
    }

    /** Color.copy(alpha = alpha): the same colour with the alpha byte of the fraction. */
    public static long copyWithAlpha(float alpha, long color) {
        return (long) Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f) << 56 | color & 0x00FFFFFF00000000L;
    }

    /** Color.toString: its components as fractions, then its colour space. */
    public static String describe(long color) {
        return String.format(java.util.Locale.ROOT, "Color(%s, %s, %s, %s, sRGB IEC61966-2.1)", (color >>> 48 & 0xFF) / 255f,
                (color >>> 40 & 0xFF) / 255f, (color >>> 32 & 0xFF) / 255f, alphaOf(color));
    }

    /** The colour as an Android ARGB int. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
