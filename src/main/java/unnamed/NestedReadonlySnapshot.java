/*
 * Read-only snapshot nested over another one. It retains its delegate when constructed and
 * releases it once when disposed, and it reports reads to its own observer. Nesting again builds a
 * sibling over the same delegate with both observers merged, so each nested snapshot holds its own
 * retain.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NestedReadonlySnapshot extends StateSnapshot {
    public final StateSnapshot delegate;
    public final Function1 readObserver;

    public NestedReadonlySnapshot(long transactionId, IdSet invalidsSetOfPreviousGeneration, Function1 readObserver, StateSnapshot delegate) {
        super(transactionId, invalidsSetOfPreviousGeneration);
        this.readObserver = readObserver;
        this.delegate = delegate;
        delegate.retain();
    }

    /**
     * The disposed check makes a second call return early, so the delegate is released only once.
     * The snapshot's own id is closed only when it differs from the parent's, and unpinning runs
     * under the global snapshot lock.
     */
    @Override
    public final void dispose() {
        StateSnapshot parent = this.delegate;
        if (this.disposed) {
            return;
        }
        if (this.id != parent.getId()) {
            close();
        }
        parent.release();
        this.disposed = true;
        synchronized (Snapshots.LOCK) {
            unpin();
        }
    }

    @Override
    public final Function1 readObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final StateSnapshot nest(Function1 readObserver) {
        NestedReadonlySnapshot snapshot = new NestedReadonlySnapshot(this.id, this.invalid, Snapshots.mergeObservers(readObserver, this.readObserver, true), this.delegate);
        return snapshot;
    }
}
