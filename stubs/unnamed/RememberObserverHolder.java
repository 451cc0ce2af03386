// Stands in for Compose's RememberObserverHolder: a remembered value that is told when it is
// remembered.
package unnamed;

public interface RememberObserverHolder {
}
