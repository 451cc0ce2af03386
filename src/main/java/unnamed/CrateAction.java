package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The crate picker's choice (kind 27, the only one built): puts the track in the crate and opens
 * that crate's page (CrateRoute, ActionDispatcher kind 7).
 */
public final class CrateAction implements Function1 {
    public final TrackItem item;
    public final Navigator navigator;
    public final TrackActions actions;
    public final byte kind;

    public CrateAction(TrackItem item, Navigator navigator, TrackActions actions, byte kind) {
        this.item = item;
        this.navigator = navigator;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object crate) {
        actions.addToCrate((Crate) crate, item.track);
        navigator.navigate(new CrateRoute(((Crate) crate).crateId));
        return Unit.INSTANCE;
    }
}
