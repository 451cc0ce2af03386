/*
 * Wraps kotlinx launch and withContext so Java callers can start coroutines with a
 * default-argument mask and run blocks on another dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' builders as the code calls them.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * launch with Kotlin's default-argument mask: bit 0 leaves the context out.
     */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // When bit 0 is set, the passed context is replaced even if it is not null, so the
        // coroutine uses only the scope's context; ChartsViewModel.refresh passes null with mask
        // 1.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    @SuppressWarnings("unchecked")
    public static Object runWithContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // Returns the block's result, or COROUTINE_SUSPENDED, which the caller must return as is,
        // as saveEncryptedCookie does.
        return BuildersKt.withContext(context, block, continuation);
    }
}
