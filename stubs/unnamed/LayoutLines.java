// Stands in for Compose's TextLayoutResult: its lines' edges.
package unnamed;

public abstract class LayoutLines {
    public LineMetrics metrics;

    public abstract float lineLeft(int line);

    public abstract float lineRight(int line);
}
