package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The track menu's "Remove download" (done) or "Cancel download": takes the track out of the
 * offline set in the page's scope, which removes its download either way.
 */
public final class DownloadRemoveAction implements Function0 {
    public final TrackActions actions;
    public final TrackItem item;
    public final CoroutineScope scope;
    public final boolean done;

    public DownloadRemoveAction(TrackActions actions, TrackItem item, CoroutineScope scope, boolean done) {
        this.actions = actions;
        this.item = item;
        this.scope = scope;
        this.done = done;
    }

    @Override
    public final Object invoke() {
        return CoroutineLauncher.launch(scope, null, (Function2) (unused, completion) -> {
            actions.removeDownload(item);
            return Unit.INSTANCE;
        }, 1);
    }
}
