package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The settings flow mapped to one field; kind 1 (DownloadCoordinator's) gives the active flag.
 */
public final class WatchLoop implements Flow {
    public final Flow upstream;
    public final int kind;

    public WatchLoop(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector collector, Continuation continuation) {
        Function2 active = (value, completion) -> ((PlaybackSelection) value).active;
        return FlowKt.map(upstream, active).collect(collector, continuation);
    }
}
