// Stands in for Compose's DrawScope; there is no draw engine here, so nothing is painted.
package unnamed;

public final class DrawContext {
    /** drawRect with its defaults (the whole area); a no-op without a canvas. */
    public static void fillColor(DrawContext scope, long color, float alpha, long topLeft, Object style, int defaultsMask) {
    }
}
