// Stands in for media3's MediaSession.Callback.
package unnamed;

import java.util.List;
import java.util.Set;

public interface SessionCallback {
    /** The commands the controller may send; null refuses the connection. */
    Set<Integer> onConnect(PlayerSession session, SessionController controller);

    /** The items as the player should get them, from the items a controller sent. */
    List<Track> onAddMediaItems(PlayerSession session, SessionController controller, List<Track> items);
}
