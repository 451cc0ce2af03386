// Stands in for Compose's Modifier.Node: whether it is attached, kind bits, the next node, the next delegate, its layout node.
package unnamed;

public class SuspendNode {
    public int kindSet;
    public int aggregateKindSet;
    public SuspendNode next;
    public SuspendNode nextDelegate;
    public DelegatableNode layoutNode;
    public boolean attached;
}
