// Stands in for material3's SheetState with its anchored-draggable state.
package unnamed;

public final class SheetState {
    public Draggable draggableState;

    /** AnchoredDraggableState: asks whether the sheet may move to a value. */
    public static final class Draggable {
        public ViewFunction confirmValueChange;
    }
}
