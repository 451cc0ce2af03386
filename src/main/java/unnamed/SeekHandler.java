package unnamed;

import kotlin.coroutines.Continuation;

public final class SeekHandler
extends SeekHandlerBase {
    public long pendingOffset = -1L;
    public TaskScheduler queue;

    @Override
    public final Continuation[] drain(SeekContext seekContextBase) {
        SeekRequest seekRequest = (SeekRequest) seekContextBase;
        long l = this.pendingOffset;
        this.pendingOffset = -1L;
        this.queue = null;
        return seekRequest.releaseSlot(l);
    }

    /**
     * Accepts only while nothing is pending. It records the request's current index and lowers
     * minIndex to it if needed.
     */
    @Override
    public final boolean tryAccept(SeekContext seekContextBase) {
        SeekRequest seekRequest = (SeekRequest) seekContextBase;
        if (this.pendingOffset >= 0L) {
            return false;
        }
        long l3 = seekRequest.currentIndex;
        if (l3 < seekRequest.minIndex) {
            seekRequest.minIndex = l3;
        }
        this.pendingOffset = l3;
        return true;
    }
}
