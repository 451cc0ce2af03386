// Stands in for Compose's requireLayoutNode as SwitchedValueLoader kind 10 spells it: NodeUtils.layoutOf.
package unnamed;

public final class NodeLookup {
    private NodeLookup() {
    }

    public static DelegatableNode locate(SuspendNode node) {
        return NodeUtils.layoutOf(node);
    }
}
