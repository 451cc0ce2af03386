// Stands in for material3's TypefaceTokens weights: bold, medium and regular.
package unnamed;

public final class StyleValues {
    private StyleValues() {
    }

    public static final StyleValue primary = new StyleValue(700);
    public static final StyleValue secondary = new StyleValue(500);
    public static final StyleValue tertiary = new StyleValue(400);
}
