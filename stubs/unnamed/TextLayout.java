// Stands in for Compose's TextLayoutResultProxy.
package unnamed;

public abstract class TextLayout {
    public LayoutLines lines;

    /** From the decoration box's coordinates to the inner text field's (packed offsets). */
    public abstract long mapOffset(long position);
}
