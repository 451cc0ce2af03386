// Stands in for ComposeUiNode's constructor: a new layout node.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeConstructors {
    private NodeConstructors() {
    }

    public static final Function0 layoutNode = DelegatableNode::new;
}
