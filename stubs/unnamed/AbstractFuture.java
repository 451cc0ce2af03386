// Stands in for Guava's AbstractFuture: a result set once (value, failure or cancellation) that get() waits for.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractFuture implements Future {
    static final Object NULL = new Object();

    /** Null while pending; then the value (NULL for null), a Failure or a CancelledState. */
    public volatile Object state;
    final CountDownLatch done = new CountDownLatch(1);

    static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    public boolean setException(Throwable error) {
        // Unlike Guava, which throws NullPointerException for a null error, this stub stores it as
        // a Failure whose cause is null.
        return complete(new Failure(error));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Guava also calls interruptTask when mayInterruptIfRunning is true; this stub only
        // records the flag.
        return complete(new CancelledState(mayInterruptIfRunning));
    }

    final boolean complete(Object result) {
        synchronized (this) {
            if (state != null) return false;
            state = result;
        }
        done.countDown();
        afterDone();
        return true;
    }

    /** Runs once the result is in (Guava's afterDone). */
    public void afterDone() {
    }

    public String pendingToString() {
        return null;
    }

    @Override
    public boolean isCancelled() {
        return state instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return state != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) throw new TimeoutException();
        return result();
    }

    final Object result() throws ExecutionException {
        Object s = state;
        if (s instanceof CancelledState) throw new CancellationException("Task was cancelled.");
        if (s instanceof Failure) throw new ExecutionException(((Failure) s).cause);
        return s == NULL ? null : s;
    }
}
