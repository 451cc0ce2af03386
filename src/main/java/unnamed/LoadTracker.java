package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the loads that UpdateCoroutine kind 3 reports.
 */
public final class LoadTracker {
    public final AtomicInteger counter = new AtomicInteger();
}
