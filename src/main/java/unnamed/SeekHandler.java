package unnamed;

import kotlin.coroutines.Continuation;

public final class SeekHandler
extends SeekHandlerBase {
    public long pendingOffset = -1L;
    public TaskScheduler queue;

    @Override
    public final Continuation[] drain(SeekContext context) {
        SeekRequest seekRequest = (SeekRequest) context;
        long offset = this.pendingOffset;
        this.pendingOffset = -1L;
        this.queue = null;
        return seekRequest.releaseSlot(offset);
    }

    /**
     * Accepts only while nothing is pending. It records the request's current index and lowers
     * minIndex to it if needed.
     */
    @Override
    public final boolean tryAccept(SeekContext context) {
        SeekRequest seekRequest = (SeekRequest) context;
        if (this.pendingOffset >= 0L) {
            return false;
        }
        long index = seekRequest.currentIndex;
        if (index < seekRequest.minIndex) {
            seekRequest.minIndex = index;
        }
        this.pendingOffset = index;
        return true;
    }
}
