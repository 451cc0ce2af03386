// Stands in for material3's Text as the screens spell it: TextViews.text.
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
            ComposeContext composer, int changed, int changed1, int defaults) {
        // TextViews.text ignores letter spacing, weight, line height, overflow and wrapping, which
        // material3's Text applies.
        TextViews.text(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines,
                style, (UiComposer) composer, changed, changed1, defaults);
    }
}
