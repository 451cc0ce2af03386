package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A suspend lambda that runs a no-argument function (kind 0: the cookie provider) on the
 * coroutine's dispatcher and returns its value. It is a typed Function2: Kotlin's SuspendLambda
 * is a Function<Object>, which the raw Function2 cannot also be in Java.
 */
public final class LoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 loader;
    public final byte kind;

    public LoaderCoroutine(Function0 loader, Continuation completion, byte kind) {
        super(2, completion);
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new LoaderCoroutine(loader, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoaderCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return loader.invoke();
    }
}
