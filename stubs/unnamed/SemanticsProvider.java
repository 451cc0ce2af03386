// Stands in for Compose's SemanticsModifierNode.
package unnamed;

public interface SemanticsProvider {
    boolean mergesDescendants();

    boolean clearsDescendants();

    void applyTo(SemanticsTarget target);
}
