// Stands in for media3's wake-mode release timeout: a release still pending after a second is done
// on the main thread, so a stuck helper thread cannot keep the lock.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutTask implements Runnable {
    public final PlaybackStateDispatcher dispatcher;
    public final AtomicBoolean pending;
    public final byte kind;

    public TimeoutTask(PlaybackStateDispatcher dispatcher, AtomicBoolean pending, byte kind) {
        this.dispatcher = dispatcher;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (pending.getAndSet(false)) {
            ((NotificationHelper) dispatcher.notification).update(true, false);
        }
    }
}
