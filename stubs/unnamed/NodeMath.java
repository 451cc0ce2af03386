// Stands in for the Compose helper that resolves a node state's value; with no layout engine here,
// the value stands as given.
package unnamed;

public final class NodeMath {
    private NodeMath() {
    }

    public static Object resolve(NodeState state, Object value) {
        return value;
    }
}
