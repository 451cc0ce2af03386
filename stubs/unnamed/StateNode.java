// Stands in for the Compose modifier node that UpdateStateAction updates: its settings and running request.
package unnamed;

public abstract class StateNode {
    public ValueType type;
    public UpdateMode mode;
    public String label;
    public Object value;
    public Object[] args;
    public PendingRequest request;

    /** Starts the node's work again after a change. */
    public abstract void refresh();
}
