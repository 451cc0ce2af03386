package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A genre chip's click: passes its genre to the grid's callback. */
public final class CallbackBinder implements Function0 {
    public final Function1 callback;
    public final Object value;

    public CallbackBinder(Function1 callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
