// Stands in for Compose's snapshot globals: the lock all snapshot bookkeeping holds, and observer merging.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Snapshots {
    public static final Object LOCK = new Object();

    /** Both observers see each read, the new one first; unmerged, only the new one. */
    public static Function1 mergeObservers(Function1 first, Function1 second, boolean mergeReadObserver) {
        if (!mergeReadObserver || second == null || second == first) return first;
        if (first == null) return second;
        return value -> {
            first.invoke(value);
            return second.invoke(value);
        };
    }
}
