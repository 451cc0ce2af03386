package unnamed;

/** A group's label in a list (the chart picker's "Where you are", "All countries"). */
public final class Labels {
    private Labels() {
    }

    public static void group(String label, ComposeContext composer, int changed) {
        UiComposer c = (UiComposer) composer;
        text(label, ((Palette) c.consume(ThemeLocals.colors)).muted, 16f, c);
    }

    /** A label in the label style, in the colour given, with the space above it. */
    static void text(String label, long color, float top, UiComposer composer) {
        TextViews.text(label, PaddingModifiers.paddingStart(BlankModifier.INSTANCE, 20f, top, 20f, 4f, 0), color, 0L, 0L, null, 0L,
                0, false, 0, 0, ((TypeScale) composer.consume(ThemeLocals.typography)).label, composer, 0, 0, 0);
    }
}
