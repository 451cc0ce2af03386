// Stands in for the Compose owner whose listener ActionHandler kind 0 calls with a snapshot.
package unnamed;

public final class ActionOwner {
    public SuspendFunction listener;
}
