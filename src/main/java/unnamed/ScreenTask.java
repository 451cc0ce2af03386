package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The task UpdateCoroutine kind 6 launches in a screen model's scope.
 */
public final class ScreenTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final ScreenModel model;

    public ScreenTask(byte kind, Continuation completion, ScreenModel model) {
        super(2, completion);
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ScreenTask(kind, completion, model);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The screen code that gives this task its body is not in the first commit.
        return Unit.INSTANCE;
    }
}
