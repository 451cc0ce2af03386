package unnamed;

/**
 * A screen's confirmation dialog: the action waiting for it, shown while one is pending. Its
 * confirm button runs the action (accept), its dismiss button drops it.
 */
public class UiHost {
    public final SnapshotValue pending = StateFactory.mutableStateOf(null);

    public void confirm(ValueLoader action) {
        pending.setValue(action);
    }

    public void accept() {
        ValueLoader action = (ValueLoader) pending.getValue();
        pending.setValue(null);
        if (action != null) action.load();
    }

    public void dismiss() {
        pending.setValue(null);
    }
}
