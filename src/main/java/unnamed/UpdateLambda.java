package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * The Settings update row (kind 4): with an update available it downloads and installs it,
 * otherwise it checks for one; the UpdateState it ends in goes to the row's state.
 */
public final class UpdateLambda implements Function0 {
    public final UpdateAvailable available;
    public final SettingsStore settings;
    public final ScreenHost host;
    public final MutableValue state;
    public final byte kind;

    public UpdateLambda(UpdateAvailable available, SettingsStore settings, ScreenHost host, MutableValue state, byte kind) {
        this.available = available;
        this.settings = settings;
        this.host = host;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        UpdateService updates = Containers.of(host.context).updates;
        // check and download go off the main thread themselves; their result is the async's.
        Deferred job = BuildersKt.async(host.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, c) -> available != null ? updates.download((Continuation) c) : updates.check((Continuation) c));
        job.invokeOnCompletion(cause -> {
            if (cause == null) state.setValue(job.getCompleted());
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
