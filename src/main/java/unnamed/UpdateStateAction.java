/*
 * Applies a new mode, label, type, value and arguments to a state node when invoked, cancelling
 * and refreshing the node's pending request only when the mode or the label actually changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStateAction implements Function0 {
    public final ValueType type;
    public final UpdateMode mode;
    public final Object[] args;
    public final String label;

    public final StateNode target;
    public final Object value;

    public UpdateStateAction(StateNode target, ValueType type, UpdateMode mode, String label, Object value, Object[] args) {
        this.target = target;
        this.type = type;
        this.mode = mode;
        this.label = label;
        this.value = value;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        boolean changed = false;
        UpdateMode currentMode = this.target.mode;
        // Mode is compared by reference, while the label below uses null-aware equality.
        if (currentMode != this.mode) {
            this.target.mode = this.mode;
            changed = true;
        }
        String currentLabel = this.target.label;
        if (!Intrinsics.areEqual(currentLabel, this.label)) {
            this.target.label = this.label;
            changed = true;
        }
        StateNode state = this.target;
        // Type, value and arguments are overwritten every time and never count as a change.
        state.type = this.type;
        state.value = this.value;
        state.args = this.args;
        PendingRequest request = state.request;
        // A change of mode or label invalidates the running request
        if (request != null) {
            // With no change, or with no request, the running request is kept and no refresh
            // happens.
            if (changed) {
                ((ActiveRequest) request).cancel();
                this.target.request = null;
                // The request is cleared first, so the node holds no request while refresh runs.
                this.target.refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
