/*
 * Serializes suspend blocks with a shared CoroutineMutex. runLocked waits for the mutex, runs the
 * block, and releases the mutex whether the block finishes at once, throws or resumes later.
 * tryRun never waits: it hands the block the outcome of tryLock and releases only a lock it took.
 * Both are hand-written state machines whose continuations keep the mutex, the block and the lock
 * flag across a suspension.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ThrottledRunner(name: String?) {
    @JvmField
    val mutex: CoroutineMutex = CoroutineMutex()

    @JvmField
    val counter: AtomicInteger = AtomicInteger()

    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(RunnerState(2, null, 1.toByte()))

    /**
     * Reads the counter; the value is never null.
     */
    fun getCount(): Int? {
        val count = counter.get()
        return count
    }

    /**
     * Label 0 takes the lock, label 1 resumes after waiting for the lock, and label 2 resumes
     * after the block has suspended.
     */
    fun runLocked(block: ((Any?) -> Any?)?, continuation: Continuation<Any?>?): Any? {
        var task: ((Any?) -> Any?)? = block
        val cont: RunLockedContinuation
        if (continuation is RunLockedContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            cont = continuation
        } else {
            cont = RunLockedContinuation(this, continuation)
        }
        var result = cont.result
        val label = cont.label
        val suspended = COROUTINE_SUSPENDED
        val lock: CoroutineMutex
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    // The block's result arrives here; the mutex is released before a failure is
                    // rethrown and before a success is returned.
                    val held = cont.saved as CoroutineMutex
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        held.unlock(null)
                        throw e
                    }
                    held.unlock(null)
                    return result
                }
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            lock = cont.lock
            // After waiting, the mutex and the block come back from the continuation.
            task = cont.saved as ((Any?) -> Any?)?
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            // The block is parked in saved while lock(cont) may suspend.
            cont.saved = task
            val mutex = this.mutex
            lock = mutex
            cont.lock = mutex
            cont.label = 1
            if (mutex.lock(cont) == suspended) {
                return suspended
            }
        }
        try {
            // Once the lock is held, saved switches from the block to the mutex, since only the
            // mutex is needed when the block resumes; lock is then cleared.
            cont.saved = lock
            cont.lock = null
            cont.label = 2
            result = task!!.invoke(cont)
            if (result == suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            // A block that throws synchronously still releases the mutex.
            lock.unlock(null)
            throw e
        }
        // Reached only when the block returned without suspending.
        lock.unlock(null)
        return result
    }

    // Runs the block with whether the lock could be taken; releases it only if it was taken
    fun tryRun(block: ((Any?, Any?) -> Any?)?, continuation: Continuation<Any?>?): Any? {
        val cont: TryRunContinuation
        if (continuation is TryRunContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            cont = continuation
        } else {
            cont = TryRunContinuation(this, continuation)
        }
        var result = cont.result
        val label = cont.label
        val locked: Boolean
        val lock: CoroutineMutex
        if (label == 0) {
            Results.throwOnFailure(result)
            val mutex = this.mutex
            // Whatever mutex.tryLock() returns is passed to the block as its first argument and decides
            // whether the lock is released later.
            locked = mutex.tryLock()
            try {
                val acquired: Boolean? = locked
                cont.lock = mutex
                // Saved with the mutex, so the label 1 resume knows whether it has a lock to
                // release.
                cont.locked = locked
                cont.label = 1
                result = block!!.invoke(acquired, cont)
            } catch (e: Throwable) {
                if (locked) {
                    mutex.unlock(null)
                }
                throw e
            }
            val suspended = COROUTINE_SUSPENDED
            if (result == suspended) {
                return suspended
            }
            lock = mutex
        } else {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            locked = cont.locked
            lock = cont.lock
            try {
                Results.throwOnFailure(result)
            } catch (e: Throwable) {
                // A failed resume releases the lock only if tryLock had taken it.
                if (locked) {
                    lock.unlock(null)
                }
                throw e
            }
        }
        if (locked) {
            lock.unlock(null)
        }
        return result
    }
}
