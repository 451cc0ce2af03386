package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExecuteAction implements Function2 {
    public final UiModifier producer;
    public final float collector;
    public final long scheduler;
    public final byte changedFlags;
    public final byte defaultFlags;

    public ExecuteAction(UiModifier src, float collect, long scheduler, int changedFlags, int defaultFlags) {
        this.producer = src;
        this.collector = collect;
        this.scheduler = scheduler;
        // Narrowing to byte wraps values above 127. For example, 200 becomes -56.
        this.changedFlags = (byte) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object continuation, Object changed) {
        // Bit 0 is always set. For example, 4 becomes 5, and a wrapped -56 becomes -55 after sign
        // extension.
        int flags = this.changedFlags | 1;
        int priority = Priorities.of(flags);
        DividerHelper.divider(producer, collector, scheduler, (UiComposer) continuation, priority, defaultFlags);
        return Unit.INSTANCE;
    }
}
