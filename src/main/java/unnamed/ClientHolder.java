package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function that ClientHolderContinuation re-enters.
 */
public interface ClientHolder {
    Object execute(Object call, Continuation continuation);
}
