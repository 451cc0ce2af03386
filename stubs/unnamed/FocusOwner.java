// Stands in for Compose's FocusOwner, a FocusManager.
package unnamed;

public interface FocusOwner extends FocusManager {
}
