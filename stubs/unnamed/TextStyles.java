// Stands in for material3's Typography as ContentLambda reads it: TypeScale is one, so ThemeLocals.typography
// gives both; the headline and caption styles it reads.
package unnamed;

public class TextStyles {
    public FontStyleSpec headline = new FontStyleSpec(TextUnits.sp(20), TextUnits.sp(26));
    public FontStyleSpec caption = new FontStyleSpec(TextUnits.sp(12), TextUnits.sp(16));

    /** material3's Text as TrackMenuLambda calls it: TextViews.text. */
    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
            Composer composer, int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
                minLines, (TextStyleSpec) style, (UiComposer) composer, changed, changed1, defaults);
    }
}
