package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A shared flow with the index a new collector starts at and the lowest index a collector still holds.
 */
public abstract class SharedFlowImpl implements AbstractSharedFlow {
    public long replayIndex;
    public long minCollectorIndex;

    /**
     * Frees the slot at index; returns the continuations to resume.
     */
    public abstract Continuation[] updateCollectorIndexLocked(long index);
}
