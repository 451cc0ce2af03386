// Stands in for Compose's PointerInputEventHandler: the suspend handler a pointerInput modifier runs, here called with the tap's position (PointerInputs).
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

public interface PointerInputEventHandler {
    Object invoke(Object scope, Continuation continuation);
}
