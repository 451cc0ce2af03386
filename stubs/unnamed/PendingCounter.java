// Stands in for a Compose counter of pending work that fires when it reaches zero.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PendingCounter {
    public AtomicInteger count;
}
