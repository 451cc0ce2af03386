// Stands in for Compose's Snapshot: an id, its invalid set, and the references, open state and pin that nested snapshots hold on it.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class StateSnapshot {
    public long id;
    public IdSet invalid;
    public boolean disposed;
    public int references;
    public boolean open = true;
    public boolean pinned = true;

    public StateSnapshot(long id, IdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public long getId() {
        return id;
    }

    public void retain() {
        references++;
    }

    public void release() {
        references--;
    }

    /** Closes this snapshot's id so no new reads see it as open. */
    public void close() {
        open = false;
    }

    /** Lets records that only this snapshot could see be reused; called under Snapshots.LOCK. */
    public void unpin() {
        pinned = false;
    }

    public abstract void dispose();

    public abstract Function1 readObserver();

    public abstract boolean isReadOnly();

    public abstract StateSnapshot nest(Function1 readObserver);
}
