// Stands in for Compose's TextStringSimpleNode: a modifier node with its cached text layout.
package unnamed;

public final class TextLayoutNode extends SuspendNode {
    public Object cachedLayout;
}
