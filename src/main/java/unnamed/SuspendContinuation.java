/*
 * Continuation state for a suspending call in SuspendFunctions.execute. The saved fields carry
 * values across suspension, label records the resume point, and invokeSuspend re-enters execute
 * with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public Object saved0;

    public ScopeHandle saved1;

    public Object saved2;

    public Object result;

    public int label;

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.execute(null, null, null, null, this);
    }
}
