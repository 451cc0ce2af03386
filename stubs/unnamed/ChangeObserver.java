// Stands in for Compose's SnapshotStateObserver: its scopes, each told of the changed objects it
// holds, and the changes still pending, which drainChanges hands to every scope.
package unnamed;

import java.util.ArrayDeque;

public final class ChangeObserver {
    public final Object lock = new Object();
    public boolean sending;
    public final ItemVector scopes = new ItemVector(new Object[4]);
    public final ArrayDeque<Object> pending = new ArrayDeque<>();

    /** Whether a pending change reached a scope that has not been told of it yet. */
    public boolean drainChanges() {
        boolean any = false;
        synchronized (lock) {
            for (Object change; (change = pending.poll()) != null; ) {
                for (int i = 0; i < scopes.size; i++) any |= ((ObservedScope) scopes.content[i]).changed.add(change);
            }
        }
        return any;
    }
}
