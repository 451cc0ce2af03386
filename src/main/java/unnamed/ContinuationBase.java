package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The frame of a suspend function's state machine: Kotlin's own ContinuationImpl, so the
 * subclasses' invokeSuspend runs under the real resume loop and interceptors.
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
