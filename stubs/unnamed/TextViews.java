// Stands in for material3's Text: a layout node holding the text, in the colour and size given or the style's.
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
            UiComposer composer, int changed, int changed1, int defaults) {
        TextPolicy policy = new TextPolicy(color, fontSize != 0 || style == null ? fontSize : style.fontSize, maxLines);
        LayoutNodes.emit(composer, policy, UiUtils.materializeModifier(composer, modifier == null ? BlankModifier.INSTANCE : modifier), text);
    }
}
