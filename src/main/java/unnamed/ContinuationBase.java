package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The frame of a Kotlin-written suspend function's state machine (SearchContinuation.kt): Kotlin's
 * own ContinuationImpl, which the Java frames extend directly; Kotlin code cannot, as the class is
 * internal to the standard library.
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
