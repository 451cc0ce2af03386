// Stands in for Guava's InterruptibleTask: runs a callable once on the calling thread, which it holds while running so a canceller can interrupt it.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

public final class InterruptibleRunner extends AtomicReference<Runnable> implements Runnable {
    public static final Sentinel WAITING = new Sentinel();
    public static final Sentinel INTERRUPTING = new Sentinel();
    static final Sentinel DONE = new Sentinel();

    public final AbstractFuture future;
    public final Callable callable;

    public InterruptibleRunner(AbstractFuture future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public void run() {
        Thread current = Thread.currentThread();
        if (!compareAndSet(null, current)) return;
        boolean live = !future.isDone();
        Object value = null;
        Throwable error = null;
        try {
            if (live) value = callable.call();
        } catch (Throwable t) {
            error = t;
        } finally {
            // A canceller that took the runner must finish its interrupt before the thread moves on.
            if (!compareAndSet(current, DONE)) waitForInterrupt();
            if (live) {
                if (error == null) future.set(value);
                else future.setException(error);
            }
        }
    }

    void waitForInterrupt() {
        for (Runnable state = get(); state != INTERRUPTING; state = get()) {
            if (state instanceof Interrupter && !compareAndSet(state, WAITING)) continue;
            LockSupport.park(this);
        }
    }

    @Override
    public String toString() {
        return callable.toString();
    }
}
