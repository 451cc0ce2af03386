/*
 * A coroutine state machine: label 0 cancels and joins the previous job, label 1 runs the holder's
 * block. A step that suspends returns COROUTINE_SUSPENDED, and the runtime later resumes
 * invokeSuspend at the next label. create makes a fresh worker for a completion and stores the
 * value passed in as scope, which is handed to the block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The job LaunchTask kind 0 puts in a JobHolder: it cancels the previous job, waits for it to end,
 * then runs the holder's block, so two blocks never run at once.
 */
public final class JobWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Job previous;
    public final JobHolder holder;
    public final byte kind;
    public Object scope;
    /**
     * Next step to run on resume: 0 before the cancel, 1 before the block, 2 after it.
     */
    public int label;

    public JobWorker(Job previous, JobHolder holder, Continuation completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        JobWorker worker = new JobWorker(previous, holder, completion, kind);
        worker.scope = value;
        return worker;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Each invoke builds a fresh worker, so label and scope belong to that one run.
        return ((JobWorker) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A resume carrying a failure rethrows here, before any step runs.
        Results.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            // label advances before the call, so resuming after a suspended join falls through to
            // the block and does not join again.
            label = 1;
            // With no previous job the join is skipped and the block starts at once.
            if (previous != null && JobKt.cancelAndJoin(previous, this) == suspended) {
                return suspended;
            }
        }
        if (label == 1) {
            label = 2;
            // The worker is the block's continuation, so when the block resumes it re-enters here
            // with label 2 and returns Unit.
            Object done = holder.block.invoke(scope, this);
            if (done == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
