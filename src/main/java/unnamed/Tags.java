package unnamed;

/** A small label on the accent colour, such as the "Artist" tag over an artist's picture. */
public final class Tags {
    private Tags() {
    }

    /**
     * Bits 2 and 3 of defaults leave the colours to the theme's accent; the corner radius is not
     * drawn here (no shapes).
     */
    public static void tag(String text, UiModifier modifier, long containerColor, long contentColor, int cornerRadius,
            UiComposer composer, int changed, int defaults) {
        Palette colors = (Palette) composer.consume(ThemeLocals.colors);
        long container = (defaults & 4) != 0 ? colors.accent : containerColor;
        long content = (defaults & 8) != 0 ? colors.onAccent : contentColor;
        TextViews.text(text, PaddingModifiers.paddingHorizontal(BackgroundModifiers.background(modifier, container, null), 8f, 2f, 0),
                content, 0L, 0L, null, 0L, 0, false, 1, 0, ((TypeScale) composer.consume(ThemeLocals.typography)).label,
                composer, 0, 0, 0);
    }
}
