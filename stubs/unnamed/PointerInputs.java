// Stands in for Compose's pointerInput modifier: with no pointer engine, a click on the view is one tap, handed to the handler at the view's origin.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function0;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static UiModifier pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        Function0 tap = () -> handler.invoke(new PackedPoint(0L), null);
        return ClickModifiers.clickable(modifier, true, null, null, tap, 14);
    }
}
