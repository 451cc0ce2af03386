// Stands in for media3's wake-mode release task: sets the lock, unless the timeout already did.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchDelayedTask implements Runnable {
    public final WakeModeManager manager;
    public final AtomicBoolean pending;
    public final boolean enabled;
    public final boolean stayAwake;
    public final byte kind;

    public DispatchDelayedTask(WakeModeManager manager, AtomicBoolean pending, boolean enabled,
            boolean stayAwake, byte kind) {
        this.manager = manager;
        this.pending = pending;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (pending.getAndSet(false)) {
            manager.lock.update(enabled, stayAwake);
        }
    }
}
