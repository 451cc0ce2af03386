// Stands in for the measure policy of material3's Text: shown as a TextView in the colour, size and line count given.
package unnamed;

public final class TextPolicy {
    public final long color;
    public final long fontSize;
    public final int maxLines;

    public TextPolicy(long color, long fontSize, int maxLines) {
        this.color = color;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
    }
}
