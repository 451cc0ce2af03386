// Stands in for Compose's TextStyle as ContentLambda names it: a TextStyleSpec, whose span (its SpanStyle,
// where the font size lives) is the style itself here.
package unnamed;

public final class FontStyleSpec extends TextStyleSpec {
    public final TextStyleSpec span = this;

    public FontStyleSpec(long fontSize, long lineHeight) {
        super(fontSize, lineHeight);
    }

    /** TextStyle.copy: the sizes given, else (0, not given) the style's. */
    public static FontStyleSpec copy(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        return new FontStyleSpec(fontSize != 0 ? fontSize : style.fontSize, lineHeight != 0 ? lineHeight : style.lineHeight);
    }
}
