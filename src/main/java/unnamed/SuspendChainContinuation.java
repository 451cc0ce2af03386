/*
 * Carries the state of a ChainedOperation between suspensions. invokeSuspend stores the result,
 * sets the resumption bit on label and hands itself back to owner.resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendChainContinuation extends ContinuationImpl {
    public ChainState state;
    public int label;
    public Object result;
    public final ChainedOperation owner;

    public SuspendChainContinuation(ChainedOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Whatever resume returns is passed back unchanged to the caller.
        return this.owner.resume(this);
    }
}
