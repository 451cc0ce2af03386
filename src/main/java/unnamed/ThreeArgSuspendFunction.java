package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a three-argument suspend function that SuspendResume re-enters.
 */
public interface ThreeArgSuspendFunction {
    Object run(Object first, Object second, Object third, Continuation continuation);
}
