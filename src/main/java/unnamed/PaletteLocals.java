package unnamed;

/**
 * The app's colours as ContentLambda reads them: the same local as ThemeLocals.colors.
 */
public final class PaletteLocals {
    private PaletteLocals() {
    }

    public static final LocalKey palette = ThemeLocals.colors;
}
