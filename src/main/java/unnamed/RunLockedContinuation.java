/*
 * Holds the suspended state of ThrottledRunner.runLocked between suspensions: each resume stores
 * the result, marks the label and calls runLocked again with this frame in place of a task.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of ThrottledRunner.runLocked: the task, then the held lock, kept in saved.
 */
public final class RunLockedContinuation extends ContinuationImpl {
    public Object saved;
    public CoroutineMutex lock;
    public Object result;
    public int label;
    public final ThrottledRunner owner;

    public RunLockedContinuation(ThrottledRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits before runLocked is re-entered with a null
        // task.
        this.label |= Integer.MIN_VALUE;
        return owner.runLocked(null, this);
    }
}
