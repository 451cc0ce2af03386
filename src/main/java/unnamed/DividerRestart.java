/*
 * Recomposes a divider on its own, passing its stored modifier, thickness, colour and flags to
 * DividerHelper.divider with the composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerRestart implements Function2 {
    public final UiModifier modifier;
    public final float thickness;
    public final long color;
    public final byte changedFlags;
    public final byte defaultFlags;

    public DividerRestart(UiModifier modifier, float thickness, long color, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changedFlags = (byte) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The invoked changed argument is ignored. Bit 0 is set on the stored flags, and
        // Priorities.of turns them into the value passed on.
        int flags = this.changedFlags | 1;
        int priority = Priorities.of(flags);
        DividerHelper.divider(modifier, thickness, color, (UiComposer) composer, priority, defaultFlags);
        return Unit.INSTANCE;
    }
}
