// Stands in for foundation's text field press effect (a DisposableEffect): as it leaves, a press still pending is cancelled.
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

public final class DisposeLambda implements Function1 {
    public final MutableValue pending;
    public final GestureKey interactions;
    public final byte kind;

    public DisposeLambda(MutableValue pending, GestureKey interactions, byte kind) {
        this.pending = pending;
        this.interactions = interactions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableHandle) () -> {
            GestureKey.Press press = (GestureKey.Press) pending.getValue();
            if (press != null) {
                if (interactions != null) interactions.tryEmit(new GestureKey.Cancel(press));
                pending.setValue(null);
            }
        };
    }
}
