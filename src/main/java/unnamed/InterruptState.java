package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

/**
 * LaunchTask kind 3's link between a blocking call and its job: while the call runs (state 0) a
 * cancellation of the job interrupts the calling thread; clear ends that link.
 */
public final class InterruptState implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;
    public volatile int state;
    public final Thread thread = Thread.currentThread();
    public DisposableHandle handle;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(InterruptState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
            thread.interrupt();
        }
        return Unit.INSTANCE;
    }

    /** Ends the link; an interrupt sent for this call is cleared so it reaches no later work. */
    public void clear() {
        boolean interrupted = !UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1);
        if (handle != null) {
            handle.dispose();
        }
        if (interrupted) {
            Thread.interrupted();
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
