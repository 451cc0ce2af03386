/*
 * Tests ThrottledRunner's two ways of running under kotlinx.coroutines dispatchers: runLocked,
 * which waits for the lock and suspends while its task runs, and tryRun, which does not wait and
 * tells its block whether it got the lock. Suspend calls are made from Java through runBlocking,
 * with each Continuation passed on by hand. Between steps the tests read
 * runner.mutex.mutex.isLocked() to see who holds the lock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;

/** ThrottledRunner's locked and try runs, suspended and resumed on kotlinx.coroutines' dispatchers. */
public class ThrottledRunnerTest {
    /**
     * Runs a suspend lambda to its end on the calling thread, with an empty context. The raw
     * Function2 lets each test hand the Continuation on to Kotlin suspend functions.
     */
    private static Object block(Function2 body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    @Test
    public void runLockedResumesAfterTheTaskSuspendsAndReturnsItsResult() throws Exception {
        ThrottledRunner runner = new ThrottledRunner(null);
        // The task hops to the IO dispatcher, so runLocked suspends and is resumed from there.
        Function1 task = cont -> BuildersKt.withContext(Dispatchers.getIO(),
                (scope, c) -> Thread.currentThread().getName(), (Continuation) cont);
        Object result = block((scope, cont) -> runner.runLocked(task, (Continuation) cont));
        // Threads of Dispatchers.IO are named DefaultDispatcher-worker-N, so the prefix shows the
        // task really ran off the calling thread.
        assertTrue((String) result, ((String) result).startsWith("DefaultDispatcher-worker"));
        // The lock is released after the resumed task returns, not left to the caller.
        assertFalse(runner.mutex.mutex.isLocked());
    }

    @Test
    public void cancellingTheHolderReleasesTheLockForTheWaiterWhileTryRunIsRefused() throws Exception {
        ThrottledRunner runner = new ThrottledRunner(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        // The holder takes the lock and then sits in a one-minute delay, so only cancelling it can
        // free the lock.
        Job holder = CoroutineLauncher.launch(scope, null, (s, c) -> runner.runLocked(
                cont -> DelayKt.delay(60_000, (Continuation) cont), (Continuation) c), 3);
        // Spins until the holder's coroutine on Default has actually taken the lock, so the waiter
        // is sure to queue behind it rather than get the lock first.
        while (!runner.mutex.mutex.isLocked()) {
            Thread.sleep(1);
        }
        AtomicBoolean ran = new AtomicBoolean();
        Job waiter = CoroutineLauncher.launch(scope, null, (s, c) -> runner.runLocked(cont -> {
            ran.set(true);
            return "B";
        }, (Continuation) c), 3);
        // tryRun does not wait: its block learns the lock is taken, and it leaves it held.
        assertEquals(false, block((s, c) -> runner.tryRun((acquired, cont) -> acquired, (Continuation) c)));
        assertTrue(runner.mutex.mutex.isLocked());
        assertFalse(ran.get());

        // Cancelling ends the delay inside runLocked. The lock must be given up on that path too,
        // or the waiter below would never run.
        holder.cancel(null);
        block((s, c) -> waiter.join((Continuation) c));
        assertTrue(holder.isCancelled());
        assertTrue(ran.get());
        assertFalse(runner.mutex.mutex.isLocked());
        assertEquals(true, block((s, c) -> runner.tryRun((acquired, cont) -> acquired, (Continuation) c)));
        assertFalse(runner.mutex.mutex.isLocked());
    }
}
