// Stands in for Compose's MultiParagraph: line positions.
package unnamed;

public abstract class LineMetrics {
    public abstract int lineForOffset(int offset);

    public abstract float lineTop(int line);

    public abstract float lineBottom(int line);
}
