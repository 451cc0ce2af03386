package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A genre chip's click: passes its genre to the grid's callback. */
public final class CallbackBinder implements ValueLoader {
    public final Function1 callback;
    public final Object value;

    public CallbackBinder(Function1 callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object load() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
