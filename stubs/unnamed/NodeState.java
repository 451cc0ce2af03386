// Stands in for the Compose node state whose current value SwitchedValueLoader kind 0 resolves.
package unnamed;

public final class NodeState {
    public Object current;
}
