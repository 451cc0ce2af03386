/*
 * Holds ThrottledRunner.tryRun's suspended state between resumptions: the lock, whether it was
 * taken, the resumed result and the state-machine label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of ThrottledRunner.tryRun: the lock and whether it was taken.
 */
public final class TryRunContinuation extends ContinuationImpl {
    public CoroutineMutex lock;
    public boolean locked;
    public Object result;
    public int label;
    public final ThrottledRunner owner;

    public TryRunContinuation(ThrottledRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and tryRun is then re-entered with this frame and a
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return owner.tryRun(null, this);
    }
}
