package unnamed;

import kotlin.Unit;

/**
 * The track menu's "Add to crate" (kind 15, the only one built): shows the crate picker.
 */
public final class CrateAddAction implements ValueLoader {
    public final TrackActions actions;
    public final byte kind;

    public CrateAddAction(TrackActions actions, byte kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object load() {
        actions.pickCrate();
        return Unit.INSTANCE;
    }
}
