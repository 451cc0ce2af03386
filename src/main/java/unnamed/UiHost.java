package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A screen's confirmation dialog: the action waiting for it, shown while one is pending. Its
 * confirm button runs the action (accept), its dismiss button drops it.
 */
public class UiHost {
    public final SnapshotValue pending = StateFactory.mutableStateOf(null);

    public void confirm(Function0 action) {
        pending.setValue(action);
    }

    public void accept() {
        Function0 action = (Function0) pending.getValue();
        pending.setValue(null);
        if (action != null) action.invoke();
    }

    public void dismiss() {
        pending.setValue(null);
    }
}
