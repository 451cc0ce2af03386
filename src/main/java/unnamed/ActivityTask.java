package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import dev.crate.MainActivity;

/**
 * The task TaskRunner kind 3 launches for the launcher activity.
 */
public final class ActivityTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ActivityTask(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ActivityTask(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The screen code that gives this task its body is not in the first commit.
        return Unit.INSTANCE;
    }
}
