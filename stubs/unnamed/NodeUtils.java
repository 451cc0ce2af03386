// Stands in for Compose's node helpers (requireLayoutNode, MutableVector.pop).
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The last node pushed, removed; null for no stack or an empty one. */
    public static SuspendNode pop(ItemVector stack) {
        if (stack == null || stack.size == 0) return null;
        SuspendNode last = (SuspendNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return last;
    }

    public static DelegatableNode layoutOf(SuspendNode node) {
        return node.layoutNode;
    }
}
