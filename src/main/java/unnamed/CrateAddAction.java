package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The track menu's "Add to crate" (kind 15, the only one built): shows the crate picker.
 */
public final class CrateAddAction implements Function0 {
    public final TrackActions actions;
    public final byte kind;

    public CrateAddAction(TrackActions actions, byte kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        actions.pickCrate();
        return Unit.INSTANCE;
    }
}
