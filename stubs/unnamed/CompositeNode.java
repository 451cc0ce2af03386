// Stands in for Compose's DelegatingNode: a node made of delegate nodes.
package unnamed;

public class CompositeNode extends SuspendNode {
    public SuspendNode firstDelegate;
}
