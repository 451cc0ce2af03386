package unnamed;

/** A loading row: the message of what is being loaded, in the dim colour. */
public final class Progress {
    private Progress() {
    }

    public static void loadingRow(UiModifier modifier, String message, ComposeContext composer, int changed, int defaults) {
        UiComposer c = (UiComposer) composer;
        UiModifier padded = PaddingModifiers.paddingHorizontal(modifier == null ? BlankModifier.INSTANCE : modifier, 20f, 16f, 0);
        TextViews.text(message, padded, ((Palette) c.consume(ThemeLocals.colors)).muted, 0L, 0L, null, 0L, 0, false, 0, 0,
                ((TypeScale) c.consume(ThemeLocals.typography)).captionStyle, c, 0, 0, 0);
    }
}
