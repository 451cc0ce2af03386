/*
 * Exercises two runtime pieces directly, without Android: CancellableRequests and
 * InterruptibleFutureTask. CancellableRequests holds its waiters in a requests vector of
 * RequestEntry items, each wrapping a kotlinx CancellableContinuationImpl. The waiter helper
 * builds a suspended continuation, records its resumption or failure in a list, and can remove its
 * own entry when cancelled. The queue tests then call resumeAll or cancelAll and check both the
 * recorded outcomes and the vector's size. The task tests run callables on plain threads and use
 * latches to fix the order of start, cancel and release.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.junit.Test;

/** CancellableRequests' resume and cancel of its waiting callers; InterruptibleFutureTask's interrupt on cancel. */
public class RuntimePiecesTest {
    /** A waiting caller queued as a bring-into-view request; its outcome lands in results. */
    private static RequestEntry waiter(CancellableRequests queue, List<Object> results, boolean removesItself) {
        // resumeWith receives either a value or a kotlin Result.Failure; unwrapping the failure
        // stores the exception itself, so the tests can check its type.
        Continuation caller = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result instanceof Result.Failure ? ((Result.Failure) result).exception : result);
            }
        };
        CancellableContinuationImpl cont = new CancellableContinuationImpl(caller, 1);
        // The continuation is made cancellable before it is queued, as suspendCancellableCoroutine
        // does before running its block.
        cont.initCancellability();
        RequestEntry entry = new RequestEntry();
        entry.cancellable = cont;
        // Without this hook a cancelled entry stays in the vector, and the second queue test uses
        // that to leave a request behind.
        if (removesItself) {
            // As the queue's caller does: a cancelled request leaves the queue.
            cont.invokeOnCancellation(cause -> {
                ItemVector v = queue.requests;
                int i = java.util.Arrays.asList(v.content).indexOf(entry);
                // Shifts the entries after this one a slot left, then clears the last used slot
                // and shrinks size, so the vector stays packed with no stale reference. For [a, b,
                // c], removing b at index 1 copies 3 - 1 - 1 = 1 entry from index 2 to 1, leaving
                // [a, c] with size 2.
                System.arraycopy(v.content, i + 1, v.content, i, v.size - i - 1);
                v.content[--v.size] = null;
                return kotlin.Unit.INSTANCE;
            });
        }
        queue.requests.add(entry);
        cont.getResult(); // the caller is now suspended
        return entry;
    }

    @Test
    public void resumeAllResumesEveryWaiterWithUnitAndEmptiesTheQueue() {
        CancellableRequests queue = new CancellableRequests((byte) 0);
        List<Object> results = new ArrayList<>();
        waiter(queue, results, true);
        waiter(queue, results, true);
        queue.resumeAll();
        // Both waiters were resumed with Unit.
        assertEquals(List.of(kotlin.Unit.INSTANCE, kotlin.Unit.INSTANCE), results);
        // The removal hooks run only on cancellation, so the empty vector here comes from
        // resumeAll itself.
        assertEquals(0, queue.requests.size);
    }

    @Test
    public void cancelAllCancelsEveryWaiterAndFailsWhenOneStaysQueued() {
        CancellableRequests queue = new CancellableRequests((byte) 1);
        List<Object> results = new ArrayList<>();
        waiter(queue, results, true);
        waiter(queue, results, true);
        CancellationException cause = new CancellationException("gone");
        // Cancelling each continuation fires its removal hook, so the queue empties while
        // cancelAll runs.
        queue.cancelAll(cause);
        assertEquals(2, results.size());
        // A cancelled continuation resumes its caller with a failure, which waiter unwraps to the
        // CancellationException.
        assertTrue(results.get(0) instanceof CancellationException);
        assertEquals(0, queue.requests.size);

        // This waiter keeps its entry after being cancelled, so cancelAll finds a request still
        // queued and throws IllegalStateException.
        waiter(queue, results, false);
        try {
            queue.cancelAll(cause);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("uncancelled requests present", e.getMessage());
        }
    }

    @Test
    public void cancelWithInterruptStopsTheRunningCallableAndPlainCancelDoesNot() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch interrupted = new CountDownLatch(1);
        // The callable sleeps far longer than the 5-second waits below, so only an interrupt can
        // end it in time.
        InterruptibleFutureTask task = new InterruptibleFutureTask(() -> {
            started.countDown();
            try {
                Thread.sleep(10_000);
            } catch (InterruptedException e) {
                interrupted.countDown();
            }
            return "late";
        });
        Thread worker = new Thread(task);
        worker.start();
        started.await();
        // cancel(true) returns true because the task has not finished, and it must interrupt the
        // thread running the callable.
        assertTrue(task.cancel(true));
        assertTrue(interrupted.await(5, TimeUnit.SECONDS));
        worker.join(5000);
        assertFalse(worker.isAlive());
        assertTrue(task.isCancelled());
        // Once the run has ended, the task no longer holds a reference to the thread that ran it.
        assertNull(task.runner);

        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch started2 = new CountDownLatch(1);
        // This callable blocks on release until after the cancel. Its result is never read, since
        // get on a cancelled task throws.
        InterruptibleFutureTask plain = new InterruptibleFutureTask(() -> {
            started2.countDown();
            release.await();
            return Thread.currentThread().isInterrupted();
        });
        Thread worker2 = new Thread(() -> {
            plain.run();
        });
        worker2.start();
        started2.await();
        // cancel(false) succeeds while the callable is still running; the callable finishes only
        // once release counts down.
        assertTrue(plain.cancel(false));
        release.countDown();
        worker2.join(5000);
        assertFalse(worker2.isAlive());
        // A task cancelled before its callable returns reports CancellationException from get,
        // even though the callable completes later.
        try {
            plain.get();
            fail();
        } catch (CancellationException expected) {
        }
    }

    @Test
    public void aFailingCallableFailsTheTask() throws Exception {
        InterruptibleFutureTask task = new InterruptibleFutureTask(() -> {
            throw new java.io.IOException("no");
        });
        // run keeps the callable's checked IOException instead of throwing it, and get then
        // rethrows it wrapped in ExecutionException.
        task.run();
        try {
            task.get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("no", e.getCause().getMessage());
        }
    }
}
