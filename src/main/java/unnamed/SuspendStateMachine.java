/*
 * Carries saved locals, the last result and a state label between suspensions of
 * SuspendingTasks.execute, which is entered again with this object each time it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public Function1 function;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        // The result is stored before re-entry, so it is already in place when execute reads this
        // object.
        this.result = result;
        // The sign bit of label is set before execute is called again, and every argument other
        // than this object is passed as null.
        this.label |= Integer.MIN_VALUE;
        return SuspendingTasks.execute(null, null, null, null, null, null, this);
    }

    public SuspendStateMachine(final Continuation continuation) {
        super(continuation);
    }
}
