package unnamed;

/** A settings section's header: a label in the accent colour. */
public final class SettingsHeaders {
    private SettingsHeaders() {
    }

    public static void section(String title, ComposeContext composer, int changed) {
        UiComposer c = (UiComposer) composer;
        Labels.text(title, ((Palette) c.consume(ThemeLocals.colors)).accent, 24f, c);
    }
}
