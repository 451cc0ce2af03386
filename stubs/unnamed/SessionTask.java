// Stands in for media3's MediaSessionLegacyStub.SessionTask: work run for one controller.
package unnamed;

public interface SessionTask {
    void deliver(SessionController controller);
}
