package unnamed;

/** DefaultValues' base colour: the app's dark base (the widgets' background in colors.xml), as Palette holds it. */
public final class PresetConstants {
    private PresetConstants() {
    }

    public static final long base = ((Palette) ThemeLocals.colors.defaultValue()).onAccent;
}
