package unnamed;

import java.util.List;

/**
 * The app's theme as its screens read it: text styles and colours (the grey of colors.xml and the
 * rust of ColorPalette as the accent), and its outlined heart icon.
 */
public final class Theme {
    public static final Theme DEFAULT = new Theme();
    private static final VectorIcon favoriteBorder = new VectorIcon("Rounded.FavoriteBorder", 24f, 24f, List.of());

    public final TextStyleSpec titleStyle = new TextStyleSpec(TextUnits.sp(16), TextUnits.sp(24));
    public final TextStyleSpec bodyStyle = new TextStyleSpec(TextUnits.sp(14), TextUnits.sp(20));
    public final TextStyleSpec labelStyle = new TextStyleSpec(TextUnits.sp(12), TextUnits.sp(16));
    // 0 is the view theme's own text colour.
    public final long primaryText = 0L;
    public final long secondaryText = ColorValues.color(0xFF9E9E9EL);
    public final long dividerColor = ColorValues.color(0xFF9E9E9EL);
    public final long accent = ColorValues.color(0xFFB5563BL);

    public static Theme typography(ComposeContext composer) {
        return DEFAULT;
    }

    public static Theme colors(ComposeContext composer) {
        return DEFAULT;
    }

    public static VectorIcon favoriteOutline() {
        return favoriteBorder;
    }
}
