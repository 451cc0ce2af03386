package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * DownloadCoordinator::reconcile bound to its coordinator, as a suspend function of two values.
 */
public final class ReconcileRef extends FunctionReferenceImpl implements Function3 {
    public ReconcileRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object items, Object downloads, Object continuation) {
        return ((DownloadCoordinator) getBoundReceiver()).reconcile((Map) items, (Map) downloads,
                (Continuation) continuation);
    }
}
