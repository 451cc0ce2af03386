// Stands in for Compose's Brush: what it sets on a paint that fills a shape.
package unnamed;

public abstract class ColorSource {
    public abstract void applyTo(float alpha, long size, PaintWrapper paint);
}
