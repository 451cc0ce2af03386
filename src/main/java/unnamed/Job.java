package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A context element with a lifecycle that can be started, cancelled, joined and observed on
 * completion.
 */
public interface Job extends ContextElement {
    Disposable invokeOnCompletion(ViewFunction handler);

    ChildLink attachChild(BooleanBase child);

    CancellationException getCancellationException();

    Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionListener handler);

    Object join(ContinuationBase continuation);

    void cancel(CancellationException cause);

    boolean isActive();

    boolean start();
}
