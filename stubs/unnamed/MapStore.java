// Stands in for Compose's SaveableStateHolder: the saved states by key (ServiceFactory kind 17).
package unnamed;

import java.util.Map;

public final class MapStore {
    public final Map savedStates;

    public MapStore(Map savedStates) {
        this.savedStates = savedStates;
    }
}
