// Stands in for Compose's RememberManager as a change-list operation records into it: the values
// remembered, in order, and the listener told of each.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RememberManager {
    public final List<RememberObserverHolder> entries = new ArrayList<>();
    public final AddListener listener;

    public RememberManager(AddListener listener) {
        this.listener = listener;
    }

    public interface AddListener {
        void onAdded(RememberObserverHolder entry);
    }
}
