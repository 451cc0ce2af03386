/*
 * A suspend lambda that collects the flow in source until it completes and discards its values, so
 * the work lies in the flow itself. create copies the lambda for each new completion, invoke
 * starts that copy, and invokeSuspend is the two-state machine that kotlinx resumes.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A suspend lambda that collects a flow to its end (kotlinx's collect()), for the values' side
 * effects; kind 5 is the one PlaybackService launches over its settings.
 */
public final class CollectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object source;
    public int label;

    public CollectTask(byte kind, Continuation completion, Object source) {
        super(2, completion);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CollectTask(kind, completion, source);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Set before collecting so that a resume after suspension skips to the end instead of
            // collecting again.
            label = 1;
            Object collected = FlowKt.collect((Flow) source, this);
            // Returning the marker parks the coroutine; invokeSuspend runs again once the flow
            // completes.
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
