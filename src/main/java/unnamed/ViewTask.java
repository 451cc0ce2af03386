/*
 * Wraps a suspend function, given as a Function1 that takes its continuation, in a two-argument
 * suspend lambda so it can be launched in a scope. Each invoke builds a fresh copy bound to the
 * caller's continuation and runs it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs a suspend function (Kotlin's suspend () -> Unit, a Function1 of the continuation); TaskRunner kind 15 launches it.
 */
public final class ViewTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Function1 function;

    public ViewTask(byte kind, Continuation completion, Function1 function) {
        super(2, completion);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ViewTask(kind, completion, function);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is ignored, and the body starts with Unit as its initial result.
        return ((ViewTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumed failure is rethrown. Otherwise the function's return value, which may be
        // COROUTINE_SUSPENDED, passes through unchanged.
        ResultKt.throwOnFailure(result);
        return function.invoke(this);
    }
}
