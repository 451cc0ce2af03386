package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The latest values of two flows together, each pair handed to a suspend function (kotlinx's
 * combine).
 */
public final class TaskGroup implements Flow {
    public final Flow first;
    public final Flow second;
    public final Function3 transform;
    public final int flags;

    public TaskGroup(Flow first, Flow second, Function3 transform, int flags) {
        this.first = first;
        this.second = second;
        this.transform = transform;
        this.flags = flags;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.combine(first, second, transform).collect(collector, continuation);
    }
}
