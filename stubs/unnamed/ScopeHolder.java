// Stands in for the coroutine context that foundation's selection behaviours run in (SelectionBehaviors).
package unnamed;

public interface ScopeHolder {
}
