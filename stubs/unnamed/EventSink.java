// Stands in for media3's session-stub task: work run for one controller's call, by its sequence number.
package unnamed;

public interface EventSink {
    void dispatch(SessionController controller, int sequence);
}
