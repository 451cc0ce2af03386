package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state holder: kotlinx.coroutines' MutableStateFlow starting at the given value.
 */
public final class nl2 {
    public final MutableStateFlow flow;

    public nl2(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }
}
