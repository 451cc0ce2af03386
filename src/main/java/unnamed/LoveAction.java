package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The track menu's library rows: kind 0 loves the track or stops loving it, kind 1 takes it out of
 * the crate whose page shows it.
 */
public final class LoveAction implements Function0 {
    public final TrackActions actions;
    public final TrackItem item;
    public final byte kind;

    public LoveAction(TrackActions actions, TrackItem item, byte kind) {
        this.actions = actions;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                actions.toggleLove(item);
                break;
            default:
                actions.takeOut(item);
        }
        return Unit.INSTANCE;
    }
}
