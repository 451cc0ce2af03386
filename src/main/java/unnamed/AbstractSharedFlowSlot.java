package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A collector's slot in a shared flow, taken and freed under the flow's lock.
 */
public abstract class AbstractSharedFlowSlot {
    public abstract boolean allocateLocked(AbstractSharedFlow flow);

    public abstract Continuation[] freeLocked(AbstractSharedFlow flow);
}
