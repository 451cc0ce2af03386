// Stands in for media3's MediaSessionImpl as the legacy stub asks it to handle a controller's
// custom command with its arguments.
package unnamed;

import android.os.Bundle;

public interface SessionHandle {
    PendingResult handleRequest(SessionController controller, Bundle args);
}
