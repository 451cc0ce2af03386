// Stands in for Compose's RememberManager as a change-list operation records into it: the values
// remembered, in order, and the listener told of each.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Constraints {
    public final List<RememberedEntry> entries = new ArrayList<>();
    public final AddListener listener;

    public Constraints(AddListener listener) {
        this.listener = listener;
    }

    public interface AddListener {
        void onAdded(RememberedEntry entry);
    }
}
