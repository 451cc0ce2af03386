// Stands in for material3's SheetState with its anchored-draggable state.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SheetState {
    public Draggable draggableState;

    /** AnchoredDraggableState: asks whether the sheet may move to a value. */
    public static final class Draggable {
        public Function1 confirmValueChange;
    }
}
