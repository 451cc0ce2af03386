// Stands in for material3's Typography as ContentLambda reads it: TypeScale is one, so ThemeLocals.typography
// gives both; the headline and caption styles it reads.
package unnamed;

public class TextStyles {
    public FontStyleSpec headline = new FontStyleSpec(TextUnits.sp(20), TextUnits.sp(26));
    public FontStyleSpec caption = new FontStyleSpec(TextUnits.sp(12), TextUnits.sp(16));
}
