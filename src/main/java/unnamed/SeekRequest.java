package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A seek context with the index the next collector starts at and the lowest index still held.
 */
public abstract class SeekRequest implements SeekContext {
    public long currentIndex;
    public long minIndex;

    /**
     * Frees the slot at index; returns the continuations to resume.
     */
    public abstract Continuation[] releaseSlot(long index);
}
