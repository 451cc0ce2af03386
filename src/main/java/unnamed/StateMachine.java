package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function that StateMachineContinuation re-enters.
 */
public interface StateMachine {
    Object resume(Continuation continuation);
}
