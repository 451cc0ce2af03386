// Stands in for a Compose swipe state's values other than idle.
package unnamed;

public enum SwipeState {
    Dismissed
}
