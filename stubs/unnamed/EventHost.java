// Stands in for media3's session stub as a controller's call, with its kind and listener, reaches it.
package unnamed;

public interface EventHost {
    void forwardEvent(SessionController controller, int sequence, byte kind, EventObserver observer);
}
