// Stands in for Compose's Recomposer: its lock, effect job, state flow, runner and close cause.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Recomposer {
    public final Object lock = new Object();
    public Job job;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public Object runner;
    public Throwable closeCause;
}
