// Stands in for foundation's ContextMenuColors, handed to each context menu item (no member is read here).
package unnamed;

public final class RenderTarget {
}
