// Stands in for the Compose swipe-to-dismiss holder of a swipe state (SwitchedValueLoader kind 5).
package unnamed;

public final class DismissController {
    public DraggableState state;
}
