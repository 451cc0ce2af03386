package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * For each download quality, the flow of the tracks the library keeps offline, by id (kind 1, for
 * DownloadCoordinator.reconcile).
 */
public final class ReconcileStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final DownloadCoordinator coordinator;

    public ReconcileStep(int kind, Continuation completion, DownloadCoordinator coordinator) {
        super(2, completion);
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ReconcileStep(kind, completion, coordinator);
    }

    @Override
    public Object invoke(Object quality, Object completion) {
        return ((ReconcileStep) create((Continuation) completion, quality)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return Containers.of(coordinator.getApp()).database.offlineTracksFlow();
    }
}
