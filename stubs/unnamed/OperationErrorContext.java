// Stands in for Compose's OperationErrorContext as a change-list operation receives it.
package unnamed;

public interface OperationErrorContext {
}
