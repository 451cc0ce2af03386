/*
 * Continuation that records a resumed result and hands control back to its StateMachine owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final StateMachine owner;
    public Object result;
    public int label;

    public StateMachineContinuation(StateMachine owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
