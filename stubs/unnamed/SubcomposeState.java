// Stands in for Compose's LayoutNodeSubcompositionsState: the root layout node, the child count it
// last knew, and its slots by id.
package unnamed;

public final class SubcomposeState {
    public DelegatableNode root;
    public int childCount;
    public final HashedMap slots = new HashedMap();
}
