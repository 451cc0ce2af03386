package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function that ResultContinuation re-enters.
 */
public interface WrapperInputConnection {
    Object run(Continuation continuation);
}
