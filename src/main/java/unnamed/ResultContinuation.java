/*
 * Continuation for a suspending call in WrapperInputConnection: invokeSuspend stores the resumed
 * result, sets label's sign bit, and re-enters owner.run with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public SuspendedValue pending;
    public Object result;
    public int label;
    public final WrapperInputConnection owner;

    public ResultContinuation(WrapperInputConnection owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
