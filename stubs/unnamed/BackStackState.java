// Stands in for navigation's NavigatorState: its back stack flow under a lock.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackStackState {
    public final Object lock = new Object();
    public MutableStateFlow entries;
}
