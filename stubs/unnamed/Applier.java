// Stands in for Compose's Applier as a change-list operation receives it: down into a node, and up again.
package unnamed;

public interface Applier {
    void moveDown(Object node);

    void moveUp();
}
