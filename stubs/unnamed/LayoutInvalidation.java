// Stands in for Compose's invalidateLayout: the node's layout node's view is laid out again.
package unnamed;

public final class LayoutInvalidation {
    private LayoutInvalidation() {
    }

    public static void invalidateLayout(SuspendNode node) {
        if (node.layoutNode != null && node.layoutNode.view != null) node.layoutNode.view.requestLayout();
    }
}
