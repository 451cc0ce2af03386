// Stands in for Compose's TextStyle, with the sizes the code sets.
package unnamed;

public class TextStyleSpec {
    public final long fontSize;
    public final long lineHeight;
    // The span attributes: none set here (the sizes are all this stand-in holds).
    public final SpanAttributes spanStyle = new SpanAttributes(null, null, null, null);

    public TextStyleSpec(long fontSize, long lineHeight) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
    }

    /** TextStyle.copy with the given font size and line height. */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        return new TextStyleSpec(fontSize, lineHeight);
    }

    /** TextStyle.hasSameLayoutAffectingAttributes: of what this holds, the sizes. */
    public boolean hasSameLayout(TextStyleSpec other) {
        return fontSize == other.fontSize && lineHeight == other.lineHeight;
    }
}
