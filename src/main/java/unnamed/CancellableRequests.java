/*
 * Tracks pending requests, each a RequestEntry holding a CancellableContinuation, in an
 * ItemVector, and ends them all at once. cancelAll cancels each continuation with a given cause
 * and expects the cancellations to remove their own entries. resumeAll resumes each continuation
 * with Unit and then clears the vector itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CancellableContinuation;

public final class CancellableRequests {
    public final ItemVector requests;

    /**
     * The kind byte does not change the result, since both branches build the same empty 16-slot
     * vector.
     */
    public CancellableRequests(byte kind) {
        switch(kind) {
            case 1:
                // Both kinds store RequestEntry and start with 16 slots.
                this.requests = new ItemVector(new RequestEntry[16]);
                break;
            default:
                this.requests = new ItemVector(new RequestEntry[16]);
        }
    }

    /**
     * A size of zero creates an empty array, skips both loops and passes the final check.
     */
    public void cancelAll(CancellationException cause) {
        ItemVector requests = this.requests;
        int size = requests.size;
        // The continuations are copied out before any is cancelled. Cancelling is expected to
        // remove entries from requests, so reading content while cancelling would shift the
        // indices under the loop.
        CancellableContinuation[] cancellables = new CancellableContinuation[size];

        int index;
        for(index = 0; index < size; ++index) {
            cancellables[index] = ((RequestEntry) requests.content[index]).cancellable;
        }

        for(index = 0; index < size; ++index) {
            cancellables[index].cancel(cause);
        }

        // Cancelling must empty the array, and anything left is reported through
        // ErrorHandler.fail.
        if (requests.size != 0) {
            ErrorHandler.fail("uncancelled requests present");
        }
    }

    public void resumeAll() {
        ItemVector requests = this.requests;
        // until(0, size) excludes size, so for size 3 this gives first 0 and last 2. For size 0,
        // last is -1, which fails the first <= last test and skips the loop.
        IntRange range = RangesKt.until(0, requests.size);
        int first = range.getFirst();
        int last = range.getLast();
        if (first <= last) {
            while(true) {
                ((RequestEntry) requests.content[first]).cancellable.resumeWith(Unit.INSTANCE);
                if (first == last) {
                    break;
                } else {
                    ++first;
                }
            }
        }

        // Resuming does not remove entries, so the vector must be cleared here once every
        // continuation has been resumed.
        requests.clear();
    }
}
