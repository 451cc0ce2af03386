/*
 * Runs one of two track-menu actions chosen by kind. Kind 17 launches the item's download in the
 * given scope, and every other kind calls moreFrom with the track and the event sender. Each
 * public constructor fills only the fields its kind reads and leaves the rest null, so a kind must
 * come with its matching constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 17 keeps the track offline in the page's scope ("Download"); kind 18 opens its artist
 * through the event sender ("More from").
 */
public final class DownloadAction implements Function0 {
    public final TrackActions actions;
    public final TrackItem item;
    public final CoroutineScope scope;
    public final EventSender events;
    public final PendingItem track;
    public final byte kind;

    public DownloadAction(TrackActions actions, TrackItem item, CoroutineScope scope, byte kind) {
        // The track comes from item.track, and events stays null.
        this(actions, item, scope, null, item.track, kind);
    }

    public DownloadAction(TrackActions actions, EventSender events, PendingItem track, byte kind) {
        // item and scope stay null here, and only the moreFrom branch reads neither of them.
        this(actions, null, null, events, track, kind);
    }

    private DownloadAction(TrackActions actions, TrackItem item, CoroutineScope scope, EventSender events, PendingItem track, byte kind) {
        this.actions = actions;
        this.item = item;
        this.scope = scope;
        this.events = events;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 17 falls through to moreFrom, not only 18.
        switch (kind) {
            case 17:
                // Returns what CoroutineLauncher.launch gives instead of Unit. The download runs
                // inside the launched block.
                return CoroutineLauncher.launch(scope, null, (Function2) (unused, completion) -> {
                    actions.download(item);
                    return Unit.INSTANCE;
                }, 1);
            default:
                actions.moreFrom(track, events);
                return Unit.INSTANCE;
        }
    }
}
