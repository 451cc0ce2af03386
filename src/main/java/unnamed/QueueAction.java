package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The track menu's rows run in the page's scope: kind 1 adds the track to the queue, kind 0
 * retries its failed download.
 */
public final class QueueAction implements Function0 {
    public final TrackActions actions;
    public final PendingItem track;
    public final CoroutineScope scope;
    public final byte kind;

    public QueueAction(TrackActions actions, PendingItem track, CoroutineScope scope, byte kind) {
        this.actions = actions;
        this.track = track;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return CoroutineLauncher.launch(scope, null, (Function2) (unused, completion) -> {
            switch (kind) {
                case 0:
                    actions.retryDownload(track);
                    break;
                default:
                    actions.addToQueue(track);
            }
            return Unit.INSTANCE;
        }, 1);
    }
}
