// Stands in for Compose's TextStyle, with the sizes the code sets.
package unnamed;

public class TextStyleSpec implements ComposerHelper2 {
    public final long fontSize;
    public final long lineHeight;

    public TextStyleSpec(long fontSize, long lineHeight) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
    }

    /** TextStyle.copy with the given font size and line height. */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        return new TextStyleSpec(fontSize, lineHeight);
    }
}
