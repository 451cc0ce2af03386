package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowSlot
extends AbstractSharedFlowSlot {
    public long index = -1L;
    public TaskScheduler queue;

    @Override
    public final Continuation[] freeLocked(AbstractSharedFlow sharedFlow) {
        SharedFlowImpl flow = (SharedFlowImpl) sharedFlow;
        long oldIndex = this.index;
        this.index = -1L;
        this.queue = null;
        return flow.updateCollectorIndexLocked(oldIndex);
    }

    /**
     * Accepts only while nothing is pending. It records the flow's replay index and lowers
     * minCollectorIndex to it if needed.
     */
    @Override
    public final boolean allocateLocked(AbstractSharedFlow sharedFlow) {
        SharedFlowImpl flow = (SharedFlowImpl) sharedFlow;
        if (this.index >= 0L) {
            return false;
        }
        long index = flow.replayIndex;
        if (index < flow.minCollectorIndex) {
            flow.minCollectorIndex = index;
        }
        this.index = index;
        return true;
    }
}
