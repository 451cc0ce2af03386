/*
 * A future that runs a Callable through an InterruptibleRunner stored in a volatile field. run
 * executes the runner once and clears the field, so later calls do nothing. When the future is
 * cancelled with interruption, afterDone interrupts the thread that is running the task. It first
 * swaps an Interrupter into the runner's held value and then wakes the thread if it was parked.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class InterruptibleFutureTask extends AbstractFuture implements RunnableFuture {

    public volatile InterruptibleRunner runner;

    @Override
    public final String pendingToString() {
        InterruptibleRunner current = runner;
        // While the runner is set, the pending description shows the task. After it is cleared,
        // the parent's text is used.
        return current != null ? "task=[" + current + "]" : super.pendingToString();
    }

    @Override
    public final void afterDone() {
        Object current = state;
        // Only a cancellation that asked for interruption triggers the interrupt. Normal
        // completion or cancellation without interruption just clears the runner.
        if (current instanceof CancelledState && ((CancelledState) current).interrupted) {
            InterruptibleRunner task = runner;
            if (task != null) {
                Sentinel waiting = InterruptibleRunner.WAITING;
                Sentinel interrupting = InterruptibleRunner.INTERRUPTING;
                Runnable runnable = (Runnable) task.get();
                // If the held value is not a Thread, no thread is running the task, so there is
                // nothing to interrupt.
                if (!(runnable instanceof Thread)) {
                    runner = null;
                    return;
                }
                Interrupter interrupter = new Interrupter(task);
                interrupter.setThread(Thread.currentThread());
                // The compare-and-set fails if the runner finished or changed state after get, and
                // in that case no interrupt is sent.
                if (task.compareAndSet(runnable, interrupter)) {
                    try {
                        ((Thread) runnable).interrupt();
                    } finally {
                        // The finally block still sets INTERRUPTING if interrupt throws. A thread
                        // that had parked as WAITING is unparked so it can see the new state.
                        if (task.getAndSet(interrupting) == waiting) {
                            LockSupport.unpark((Thread) runnable);
                        }

                    }
                }
            }
        }
        runner = null;
    }

    @Override
    public final void run() {
        InterruptibleRunner tempTask = runner;
        if (tempTask != null) {
            tempTask.run();
        }
        // Clearing the runner after it runs makes a second run a no-op, and afterDone then finds
        // no task to interrupt.
        runner = null;
    }

    public InterruptibleFutureTask(Callable callable) {
        this.runner = new InterruptibleRunner(this, callable);
    }

    /**
     * Leaves runner null, so run does nothing and pendingToString uses the parent's text.
     */
    public InterruptibleFutureTask() {
    }
}
