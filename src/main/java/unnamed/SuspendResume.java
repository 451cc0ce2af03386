package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for ThreeArgSuspendFunction.run, re-entering it with three null arguments and
 * this continuation.
 */
public final class SuspendResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final ThreeArgSuspendFunction owner;

    public SuspendResume(ThreeArgSuspendFunction owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;

        return this.owner.run(null, null, null, this);
    }
}
