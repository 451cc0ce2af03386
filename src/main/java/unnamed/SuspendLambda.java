package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda: Kotlin's own SuspendLambda. The app's lambdas write create with the
 * completion first; Kotlin (and so kotlinx.coroutines' launch) calls it with the value first.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return create(completion, (Object) null);
    }
}
