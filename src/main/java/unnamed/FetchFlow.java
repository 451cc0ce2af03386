package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The flows DownloadCoordinator reconciles from: kind 1 maps the settings to their quality, kind 2
 * drops the null that stands for downloads not yet loaded.
 */
public final class FetchFlow implements Flow {
    public final Flow upstream;
    public final int kind;

    public FetchFlow(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (kind == 1) {
            Function2 quality = (value, completion) -> ((PlaybackSelection) value).quality;
            return FlowKt.map(upstream, quality).collect(collector, continuation);
        }
        return FlowKt.filterNotNull(upstream).collect(collector, continuation);
    }
}
