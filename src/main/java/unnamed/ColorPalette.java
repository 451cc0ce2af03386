package unnamed;

import java.util.List;

/**
 * The genre tiles' palette, and the content colour readable on each; an instance is the app's colours
 * as ContentLambda reads them (Palette is one): secondary text and errors.
 */
public class ColorPalette {
    public long secondaryText;
    public long errorText;

    protected ColorPalette() {
    }

    public static final List colors = ListUtils.listOf(new PaletteColor(ColorValues.color(0xFF2E5E4EL)),
            new PaletteColor(ColorValues.color(0xFFB5563BL)), new PaletteColor(ColorValues.color(0xFFE3B23CL)),
            new PaletteColor(ColorValues.color(0xFF3B4F8CL)), new PaletteColor(ColorValues.color(0xFFD9C6A5L)));

    /** Black on light colours, white on dark ones (by the sRGB luminance of the packed colour). */
    public static long contentColorFor(long color) {
        int argb = (int) (color >>> 32);
        double luminance = (0.2126 * ((argb >> 16) & 0xFF) + 0.7152 * ((argb >> 8) & 0xFF) + 0.0722 * (argb & 0xFF)) / 255;
        return ColorValues.color(luminance > 0.5 ? 0xFF000000L : 0xFFFFFFFFL);
    }
}
