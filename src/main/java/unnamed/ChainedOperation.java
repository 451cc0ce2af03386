package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function that SuspendChainContinuation re-enters.
 */
public interface ChainedOperation {
    Object resume(Continuation continuation);
}
