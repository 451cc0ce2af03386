// Stands in for Compose's Recomposer completion handler: when the effect job ends, the recomposer is shut down with its cause.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecomposerCompletion implements Function1<Throwable, Object> {
    public final Recomposer recomposer;
    public final Throwable cause;
    public final byte kind;

    public RecomposerCompletion(Recomposer recomposer, Throwable cause, byte kind) {
        this.recomposer = recomposer;
        this.cause = cause;
        this.kind = kind;
    }

    @Override
    public Object invoke(Throwable jobCause) {
        synchronized (recomposer.lock) {
            Throwable closeCause = cause;
            if (closeCause != null && jobCause != null && jobCause != closeCause) closeCause.addSuppressed(jobCause);
            recomposer.closeCause = closeCause;
            recomposer.state.setValue(RecomposerState.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
