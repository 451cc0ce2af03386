package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An animation's block (value, velocity) that moves a swipe offset: every kind (the commit, the
 * return from the other side, the horizontal and the vertical spring back) sets the value.
 */
public final class SwipeOffsetUpdater implements Function2<Float, Float, Unit> {
    public final FloatState offset;
    public final byte kind;

    public SwipeOffsetUpdater(FloatState offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Float value, Float velocity) {
        offset.set(value);
        return Unit.INSTANCE;
    }
}
