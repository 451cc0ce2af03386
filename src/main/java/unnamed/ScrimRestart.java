/*
 * Keeps a scrim's colour, dismiss action and visibility so that each invoke with a composer draws
 * Scrims.scrim again from the same three values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrimRestart implements Function2 {
    public final long color;
    public final Function0 onDismiss;
    public final boolean visible;

    public ScrimRestart(long color, Function0 onDismiss, boolean visible, int flags) {
        this.color = color;
        this.onDismiss = onDismiss;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is not passed on; Scrims.scrim is always given Priorities.of(1).
        int priority = Priorities.of(1);
        Scrims.scrim(color, onDismiss, visible, (UiComposer) composer, priority);
        return Unit.INSTANCE;
    }
}
