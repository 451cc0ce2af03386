// Stands in for Compose's LayoutNode: its modifier node chain and density.
package unnamed;

public final class DelegatableNode {
    public NodeChain nodes;
    public DensityInfo density;
}
