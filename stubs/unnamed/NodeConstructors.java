// Stands in for ComposeUiNode's constructor: a new layout node.
package unnamed;

public final class NodeConstructors {
    private NodeConstructors() {
    }

    public static final ValueLoader layoutNode = DelegatableNode::new;
}
