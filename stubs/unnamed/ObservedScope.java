// Stands in for a SnapshotStateObserver scope: the changes it is to be told of, and what it runs for each.
package unnamed;

public final class ObservedScope {
    public final HashSetStore changed = new HashSetStore();
    public final ViewFunction onChanged;

    public ObservedScope(ViewFunction onChanged) {
        this.onChanged = onChanged;
    }
}
