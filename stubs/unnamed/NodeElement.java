// Stands in for Compose's ModifierNodeElement: makes its node, and updates one it made before.
package unnamed;

public abstract class NodeElement {
    public abstract SuspendNode create();

    public abstract void update(SuspendNode node);
}
