package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function that ResumeContinuation re-enters.
 */
public interface SuspendHandler {
    Object handle(Object value, Continuation continuation);
}
