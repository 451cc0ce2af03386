package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The lock the hand-written coroutine frames take: kotlinx.coroutines' Mutex, with its lock, unlock
 * and tryLock (no owner). lock takes its continuation as Object so that Kotlin
 * callers may pass one (Kotlin reads a trailing Continuation parameter as a suspend function).
 */
public final class CoroutineMutex {
    public final Mutex mutex = MutexKt.Mutex(false);

    public Object lock(Object continuation) {
        return mutex.lock(null, (Continuation) continuation);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }

    public boolean tryLock() {
        return mutex.tryLock(null);
    }
}
