package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationImpl extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public ContinuationImpl(FlowCollector flowCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = flowCollector;
    }

    /**
     * Stores the resumed value and re-enters collector.emit with this continuation so its state
     * machine picks up where it stopped.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
