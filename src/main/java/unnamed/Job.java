package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

/**
 * A context element with a lifecycle that can be started, cancelled, joined and observed on
 * completion: kotlinx.coroutines' own Job, whose members these are. Launched jobs are kotlinx's,
 * so code that holds one imports kotlinx.coroutines.Job.
 */
public interface Job extends kotlinx.coroutines.Job {
    DisposableHandle invokeOnCompletion(Function1 handler);

    ChildHandle attachChild(ChildJob child);

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    Object join(Continuation continuation);

    void cancel(CancellationException cause);

    boolean isActive();

    boolean start();
}
