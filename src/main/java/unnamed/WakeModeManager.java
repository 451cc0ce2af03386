/*
 * Controls a lock chosen by kind through tasks posted to a handler on the given looper. setActive
 * records the new enabled state and, once started, dispatches it. Requests with both flags true
 * are posted directly, while any other request also arms a 1000 ms timeout on the main looper that
 * shares an AtomicBoolean with the posted task.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import dev.crate.playback.PlaybackService;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * kind selects the lock (0 wake, 1 Wi-Fi) and whether setActive goes through dispatchDelayed
 * (kind 0) or dispatchNow.
 */
public final class WakeModeManager {
    public final HandlerWrapper delayedHandler;
    public final HandlerWrapper mainHandler;
    public final WakeModeLock lock;
    public boolean started;
    public boolean enabled;
    public final byte kind;

    public WakeModeManager(PlaybackService playbackService, Looper looper, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                // Kind 1 passes 18 to WakeModeLock and any other kind passes 17, and both branches
                // build the same two handlers.
                this.lock = new WakeModeLock(playbackService.getApplicationContext(), (byte) 18);
                this.delayedHandler = new HandlerWrapper(new Handler(looper, null));
                this.mainHandler = new HandlerWrapper(new Handler(Looper.getMainLooper(), null));
                return;
            }
            default: {
                this.lock = new WakeModeLock(playbackService.getApplicationContext(), (byte) 17);
                this.delayedHandler = new HandlerWrapper(new Handler(looper, null));
                this.mainHandler = new HandlerWrapper(new Handler(Looper.getMainLooper(), null));
                return;
            }
        }
    }

    public final void dispatchDelayed(boolean playbackEnabled, boolean enabled) {
        HandlerWrapper handler = this.delayedHandler;
        // When both flags are true, the task is posted without any timeout.
        if (playbackEnabled && enabled) {
            handler.post(new DispatchTask(this, playbackEnabled, enabled, (byte) 0));
            return;
        }
        // The flag starts true and is shared by the timeout task on the main looper and the task
        // posted to the given looper.
        AtomicBoolean pending = new AtomicBoolean(true);
        TimeoutTask timeoutTask = new TimeoutTask(this, pending, (byte) 6);
        this.mainHandler.handler.postDelayed(timeoutTask, 1000L);
        handler.post(new DispatchDelayedTask(this, pending, playbackEnabled, enabled, (byte) 0));
    }

    public final void dispatchNow(boolean playbackEnabled, boolean enabled) {
        HandlerWrapper handler = this.delayedHandler;
        if (playbackEnabled && enabled) {
            // dispatchNow mirrors dispatchDelayed, but tags its tasks with 1 and its timeout with
            // 8 instead of 0 and 6.
            handler.post(new DispatchTask(this, playbackEnabled, enabled, (byte) 1));
            return;
        }
        AtomicBoolean pending = new AtomicBoolean(true);
        TimeoutTask timeoutTask = new TimeoutTask(this, pending, (byte) 8);
        this.mainHandler.handler.postDelayed(timeoutTask, 1000L);
        handler.post(new DispatchDelayedTask(this, pending, playbackEnabled, enabled, (byte) 1));
    }

    public final void setActive(boolean active) {
        boolean current;
        switch (this.kind) {
            case 0: {
                current = this.enabled;
                // A call with the value already set does nothing, and before started is set only
                // the flag changes, with nothing dispatched.
                if (current == active) break;
                this.enabled = active;
                if (!this.started) break;
                this.dispatchDelayed(true, active);
                break;
            }
            default: {
                current = this.enabled;
                if (current == active) break;
                this.enabled = active;
                if (!this.started) break;
                this.dispatchNow(true, active);
            }
        }
    }
}
