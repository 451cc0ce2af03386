// Stands in for media3's wake-mode release timeout: a release still pending after a second is done
// on the main thread, so a stuck helper thread cannot keep the lock.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutTask implements Runnable {
    public final WakeModeManager manager;
    public final AtomicBoolean pending;
    public final byte kind;

    public TimeoutTask(WakeModeManager manager, AtomicBoolean pending, byte kind) {
        this.manager = manager;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (pending.getAndSet(false)) {
            manager.lock.update(true, false);
        }
    }
}
