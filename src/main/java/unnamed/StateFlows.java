package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow that passes a value on only when it differs from the last (kotlinx's
 * distinctUntilChanged), as a state does.
 */
public final class StateFlows {
    private StateFlows() {
    }

    public static Flow toState(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
