// Stands in for a SnapshotStateObserver scope: the changes it is to be told of, and what it runs for each.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObservedScope {
    public final HashSetStore changed = new HashSetStore();
    public final Function1 onChanged;

    public ObservedScope(Function1 onChanged) {
        this.onChanged = onChanged;
    }
}
