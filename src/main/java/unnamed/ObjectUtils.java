package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Kotlin's own equality and lateinit checks.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** kotlinx's job of a context (getJob), which must hold one. */
    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** kotlinx's invokeOnCompletion; onCancelling runs the handler as soon as the job is cancelled. */
    public static DisposableHandle attachHandler(Job job, boolean onCancelling, Function1<Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
