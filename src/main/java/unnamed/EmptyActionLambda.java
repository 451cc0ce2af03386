package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The empty lists' actions, by kind: 0 (Loved) and 2 (a crate) "Go digging" on the Home screen,
 * 1 (Downloaded) "Your crates".
 */
public final class EmptyActionLambda implements Function0 {
    public final EventSender events;
    public final byte kind;

    public EmptyActionLambda(EventSender events, byte kind) {
        this.events = events;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                events.crates();
                break;
            default:
                events.navController.navigate(HomeRoute.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
