// Stands in for a Compose subscription with its callback.
package unnamed;

public final class Subscription {
    public Callback2 callback;
}
