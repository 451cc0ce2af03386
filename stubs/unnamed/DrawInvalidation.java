// Stands in for Compose's invalidateDraw: the node's layout node's view is drawn again.
package unnamed;

public final class DrawInvalidation {
    private DrawInvalidation() {
    }

    public static void invalidateDraw(SuspendNode node) {
        if (node.layoutNode != null && node.layoutNode.view != null) node.layoutNode.view.invalidate();
    }
}
