// Stands in for navigation's NavigatorState as a NavController hands it to its navigator: the back
// stack flow under a lock, the entries in transition, and push and pop, which the controller's back
// queue follows.
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public final class BackStackState {
    public final Object lock = new Object();
    public final MutableStateFlow entries = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow transitionsInProgress = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    public final NavController controller;

    public BackStackState(NavController controller) {
        this.controller = controller;
    }

    public void push(NavEntry entry) {
        synchronized (lock) {
            entries.setValue(CollectionsKt.plus((List) entries.getValue(), entry));
        }
        controller.queue.entries.addLast(entry);
    }

    /** Drops popUpTo and every entry above it (TaskRunner kind 6), here and in the back queue. */
    public void pop(NavEntry popUpTo, boolean saveState) {
        new TaskRunner(this, popUpTo, saveState).invoke();
        if (controller.queue.entries.contains(popUpTo)) {
            while (controller.queue.entries.removeLast() != popUpTo) {
            }
        }
    }
}
