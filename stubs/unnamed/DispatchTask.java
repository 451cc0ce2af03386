// Stands in for media3's wake-mode update task: sets the lock to the two flags.
package unnamed;

public final class DispatchTask implements Runnable {
    public final PlaybackStateDispatcher dispatcher;
    public final boolean enabled;
    public final boolean stayAwake;
    public final byte kind;

    public DispatchTask(PlaybackStateDispatcher dispatcher, boolean enabled, boolean stayAwake, byte kind) {
        this.dispatcher = dispatcher;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((NotificationHelper) dispatcher.notification).update(enabled, stayAwake);
    }
}
