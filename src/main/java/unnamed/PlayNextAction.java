package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The track menu's player rows: kind 0 plays the track next, kind 1 starts a radio from it.
 */
public final class PlayNextAction implements Function0 {
    public final TrackActions actions;
    public final PendingItem track;
    public final byte kind;

    public PlayNextAction(TrackActions actions, PendingItem track, byte kind) {
        this.actions = actions;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                actions.playNext(track);
                break;
            default:
                actions.startRadio(track);
        }
        return Unit.INSTANCE;
    }
}
