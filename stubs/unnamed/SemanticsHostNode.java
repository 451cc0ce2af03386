// Stands in for a Compose modifier node that carries semantics (SwitchedValueLoader kind 10).
package unnamed;

public final class SemanticsHostNode extends SuspendNode {
}
