// Stands in for Guava's AbstractFuture.Cancellation: a cancelled result, and whether it asked for interruption.
package unnamed;

public final class CancelledState {
    public final boolean interrupted;

    public CancelledState(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
