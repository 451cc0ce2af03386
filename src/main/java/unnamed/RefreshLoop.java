/*
 * For kind 0, this suspend lambda collects the download manager's downloads flow. It stores each
 * emitted map in the coordinator's downloads state and then calls refreshState. label records
 * whether collection has started: it is 0 on first entry and 1 once collect was called. Any other
 * kind does nothing and returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * DownloadCoordinator's refresh loop: kind 0 follows the download manager's downloads into the
 * coordinator's state, refreshing the progress on each change.
 */
public final class RefreshLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadCoordinator coordinator;
    public final int kind;
    public int label;

    public RefreshLoop(DownloadCoordinator coordinator, Continuation completion, int kind) {
        super(2, completion);
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The copy gets a fresh label of 0, so each created instance starts collecting from the
        // beginning.
        return new RefreshLoop(coordinator, completion, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((RefreshLoop) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        // A failure passed in on resumption is rethrown before label is read.
        Results.throwOnFailure(result);
        if (kind == 0 && label == 0) {
            // label is set before collect so that, when collect suspends and later resumes this
            // lambda, the branch is skipped and the lambda completes.
            label = 1;
            FlowCollector follow = (downloads, completion) -> {
                // The new map is stored first, so refreshState runs after the state already holds
                // it.
                coordinator.getDownloadsState().setValue((Map) downloads);
                coordinator.refreshState();
                return Unit.INSTANCE;
            };
            Object collected = coordinator.downloadManager.downloads.collect(follow, this);
            // COROUTINE_SUSPENDED is passed up so the caller suspends too; any other value means
            // collect returned directly and the lambda finishes.
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
