package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The task TaskRunner kind 5 launches once the sheet accepts PartiallyExpanded.
 */
public final class SheetTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState sheet;
    public final byte kind;

    public SheetTask(SheetState sheet, Continuation completion, byte kind) {
        super(2, completion);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SheetTask(sheet, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SheetTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The screen code that gives this task its body is not in the first commit.
        return Unit.INSTANCE;
    }
}
