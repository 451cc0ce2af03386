package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The task TaskRunner kind 9 launches in the player model's scope for an item.
 */
public final class PlayerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerModel model;
    public final PendingItem item;
    public final byte kind;

    public PlayerTask(PlayerModel model, PendingItem item, Continuation completion, byte kind) {
        super(2, completion);
        this.model = model;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new PlayerTask(model, item, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayerTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The screen code that gives this task its body is not in the first commit.
        return Unit.INSTANCE;
    }
}
