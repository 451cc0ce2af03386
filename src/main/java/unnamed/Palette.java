package unnamed;

/**
 * The app's colours (ThemeLocals.colors), those of the widgets: the amber accent and the text on
 * it, a red for destructive actions, the dim grey of secondary text.
 */
public final class Palette extends ColorPalette {
    public final long accent = ColorValues.color(0xFFFFD54FL);
    public final long onAccent = ColorValues.color(0xFF1E1E1EL);
    public final long danger = ColorValues.color(0xFFEF5350L);
    public final long muted = ColorValues.color(0xFF9E9E9EL);

    // ColorPalette's names for the same colours.
    {
        secondaryText = muted;
        errorText = danger;
    }
}
