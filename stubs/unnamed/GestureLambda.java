// Stands in for foundation's text field tap handler (detectTapAndPress): a tap presses, releases and calls the newest callback with its position.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GestureLambda implements PointerInputEventHandler {
    public final CoroutineScopeRef scope;
    public final MutableValue pending;
    public final GestureKey interactions;
    public final ValueHolder callback;
    public final byte kind;

    public GestureLambda(CoroutineScopeRef scope, MutableValue pending, GestureKey interactions, ValueHolder callback, byte kind) {
        this.scope = scope;
        this.pending = pending;
        this.interactions = interactions;
        this.callback = callback;
        this.kind = kind;
    }

    /** scope here is the tap's position (PointerInputs). */
    @Override
    public Object invoke(Object scope, Continuation continuation) {
        PackedPoint position = (PackedPoint) scope;
        GestureKey.Press press = new GestureKey.Press(position);
        if (interactions != null) interactions.tryEmit(press);
        pending.setValue(press);
        if (interactions != null) interactions.tryEmit(new GestureKey.Release(press));
        pending.setValue(null);
        ((GestureCallback) callback.getValue()).invoke(position);
        return Unit.INSTANCE;
    }
}
