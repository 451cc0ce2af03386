package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Each value of a flow mapped by a suspend function to a flow whose values are passed on until a
 * newer value comes (kotlinx's flatMapLatest).
 */
public final class FlowOps {
    private FlowOps() {
    }

    @SuppressWarnings("unchecked")
    public static Flow combine(Flow flow, Function2 transform) {
        return FlowKt.flatMapLatest(flow, transform);
    }
}
