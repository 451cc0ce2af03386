package unnamed;

import java.util.List;

/**
 * The app's theme as its screens read it: text styles, the app's colours (Palette's), and its
 * outlined heart icon.
 */
public final class Theme {
    public static final Theme DEFAULT = new Theme();
    private static final VectorIcon favoriteBorder = new VectorIcon("Rounded.FavoriteBorder", 24f, 24f, List.of());

    public final TextStyleSpec titleStyle = new TextStyleSpec(TextUnits.sp(16), TextUnits.sp(24));
    public final TextStyleSpec bodyStyle = new TextStyleSpec(TextUnits.sp(14), TextUnits.sp(20));
    public final TextStyleSpec labelStyle = new TextStyleSpec(TextUnits.sp(12), TextUnits.sp(16));
    private final Palette palette = new Palette();
    // 0 is the view theme's own text colour.
    public final long primaryText = 0L;
    public final long secondaryText = palette.muted;
    public final long dividerColor = palette.muted;
    public final long accent = palette.accent;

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
