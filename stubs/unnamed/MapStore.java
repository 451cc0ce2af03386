// Stands in for Compose's SaveableStateHolder (ServiceFactory kind 17), over a map of saved states that nothing here reads.
package unnamed;

import java.util.Map;

public final class MapStore {
    public MapStore(Map savedStates) {
    }
}
