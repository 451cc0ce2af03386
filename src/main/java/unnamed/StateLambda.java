package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks that write a screen's state, one body per kind: 1 opens the player (sets its open
 * flag); 7 (the featured card), 17 (the Mine tab's new crate) and 29 (the "Remove all downloads"
 * confirmation) open what their state shows.
 */
public final class StateLambda implements Function0 {
    public final MutableValue state;
    public final byte kind;

    public StateLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 7:
            case 17:
            case 29:
                state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
