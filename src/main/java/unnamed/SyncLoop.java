package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.DelayKt;

/**
 * While a download runs, DownloadCoordinator refreshes its progress twice a second; the manager
 * tells of no progress, so it is read again. refreshState cancels this loop once none runs.
 */
public final class SyncLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final DownloadCoordinator coordinator;

    public SyncLoop(int kind, Continuation completion, DownloadCoordinator coordinator) {
        super(2, completion);
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SyncLoop(kind, completion, coordinator);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SyncLoop) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        while (true) {
            coordinator.refreshState();
            if (DelayKt.delay(500L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
