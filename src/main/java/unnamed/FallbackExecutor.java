/*
 * Forwards each runnable to a wrapped Executor. In mode 0, a RejectedExecutionException from the
 * delegate is caught and set as the exception of the handler future, so the caller sees no throw.
 * In any other mode the rejection reaches the caller of execute.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final byte mode;
    public final Executor delegate;
    /**
     * Cast to AbstractFuture only in mode 0, so in that mode it must be one.
     */
    public final Object handler;

    public FallbackExecutor(Executor delegate, Object handler, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable action) {
        byte mode;
        Executor delegate;
        label:
        {
            mode = this.mode;
            delegate = this.delegate;
            // Any nonzero mode skips the catch and falls through to an unguarded delegate call.
            if (mode != 0) break label;
            try {
                delegate.execute(action);
            } catch (RejectedExecutionException error) {
                ((AbstractFuture) handler).setException(error);
            }
            // Returning here stops the action from also reaching the unguarded call below.
            return;
        }
        delegate.execute(action);
    }
}
