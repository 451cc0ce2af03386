package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The lock the Kotlin code takes under its minified name: kotlinx.coroutines' Mutex, with b, f and
 * g as its lock, unlock and tryLock (no owner). b takes its continuation as Object so that Kotlin
 * callers may pass one (Kotlin reads a trailing Continuation parameter as a suspend function).
 */
public final class mw2 {
    public final Mutex mutex = MutexKt.Mutex(false);

    public Object b(Object continuation) {
        return mutex.lock(null, (Continuation) continuation);
    }

    public void f(Object owner) {
        mutex.unlock(owner);
    }

    public boolean g() {
        return mutex.tryLock(null);
    }
}
