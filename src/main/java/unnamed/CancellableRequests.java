package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableRequests {
    public final RequestArray requests;

    public CancellableRequests(byte kind) {
        switch(kind) {
            case 1:
                // Kind 1 stores SimpleRequestEntry, and every other kind stores RequestEntry. Both
                // start with 16 slots.
                this.requests = new RequestArray(new SimpleRequestEntry[16]);
                break;
            default:
                this.requests = new RequestArray(new RequestEntry[16]);
        }
    }

    public void cancelAll(CancellationException cause) {
        RequestArray requests = this.requests;
        int size = requests.size;
        // The handles are copied first so cancelling can remove entries without shifting the
        // indices being read.
        Cancellable[] cancellables = new Cancellable[size];

        int index;
        for(index = 0; index < size; ++index) {
            cancellables[index] = ((RequestEntry) requests.items[index]).cancellable;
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
        RequestArray requests = this.requests;
        IntRange range = MathUtils.range(0, requests.size);
        int first = range.first;
        int last = range.last;
        // With an empty range the loop never runs, but the array is still cleared.
        if (first <= last) {
            while(true) {
                ((RequestEntry) requests.items[first]).cancellable.resume(UnitValue.INSTANCE);
                if (first == last) {
                    break;
                } else {
                    ++first;
                }
            }
        }

        requests.clear();
    }
}
