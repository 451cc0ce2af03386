// Stands in for Compose's NodeChain: the modifier nodes of one layout node.
package unnamed;

public final class NodeChain {
    public SuspendNode head;
    public SuspendNode firstEntry;
}
