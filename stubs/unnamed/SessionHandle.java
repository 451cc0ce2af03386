// Stands in for media3's MediaSessionImpl as the legacy stub asks it to handle a controller's
// custom command.
package unnamed;

public interface SessionHandle {
    PendingResult handleRequest(SessionController controller);
}
