package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Each value of a flow mapped by a suspend function, the work for an older value being cancelled
 * when a newer one comes (kotlinx's mapLatest).
 */
public final class FlowOps {
    private FlowOps() {
    }

    @SuppressWarnings("unchecked")
    public static Flow combine(Flow flow, Function2 transform) {
        return FlowKt.mapLatest(flow, transform);
    }
}
