package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The flags argument is not kept.
 */
public final class CollectAction implements Function2 {
    public final long producer;
    public final Function0 collector;
    public final boolean scheduler;

    public CollectAction(long src, Function0 collect, boolean scheduler, int flags) {
        this.producer = src;
        this.collector = collect;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke(Object continuation, Object changed) {
        // The priority is always built from 1, whatever the arguments.
        int priority = Priorities.of(1);
        Collector.collect(producer, collector, scheduler, (UiComposer) continuation, priority);
        return Unit.INSTANCE;
    }
}
