// Stands in for media3's wake-mode update task: sets the lock to the two flags.
package unnamed;

public final class DispatchTask implements Runnable {
    public final WakeModeManager manager;
    public final boolean enabled;
    public final boolean stayAwake;
    public final byte kind;

    public DispatchTask(WakeModeManager manager, boolean enabled, boolean stayAwake, byte kind) {
        this.manager = manager;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.lock.update(enabled, stayAwake);
    }
}
