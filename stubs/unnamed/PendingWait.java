// Stands in for a Compose registry's pending wait.
package unnamed;

public final class PendingWait {
    public Waiter waiter;
}
