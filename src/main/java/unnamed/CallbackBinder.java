package unnamed;

import kotlin.Unit;

/** A genre chip's click: passes its genre to the grid's callback. */
public final class CallbackBinder implements ValueLoader {
    public final ViewFunction callback;
    public final Object value;

    public CallbackBinder(ViewFunction callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object load() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
