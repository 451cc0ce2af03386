package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow whose upstream runs in the background (kotlinx's flowOn), so that kind 1's database reads
 * for DownloadCoordinator stay off the main thread.
 */
public final class ReconcileSource implements Flow {
    public final Flow upstream;
    public final int kind;

    public ReconcileSource(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.flowOn(upstream, Dispatchers.getIO()).collect(collector, continuation);
    }
}
