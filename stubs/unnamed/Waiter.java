// Stands in for the continuation a Compose registry's pending wait releases.
package unnamed;

public interface Waiter {
    void release(PendingWait wait, Object cause);
}
