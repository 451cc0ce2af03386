// Stands in for Compose's mutableStateOf, rememberUpdatedState and collectAsState.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotValue mutableStateOf(Object value) {
        return new SnapshotValue(value);
    }

    /** DispatchLambda's spelling of mutableStateOf. */
    public static SnapshotValue mutable(Object value) {
        return mutableStateOf(value);
    }

    /** A state remembered in the composition and set to value on each pass. */
    public static MutableValue rememberUpdated(Object value, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        ((MutableValue) state).setValue(value);
        return (MutableValue) state;
    }

    /** collectAsState: the flow's values in a state remembered in the composition, collected while it stays there. */
    public static SnapshotValue collectAsState(StateFlow flow, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            state = mutableStateOf(flow.getValue());
            composer.updateRememberedValue(state);
        }
        SnapshotValue value = (SnapshotValue) state;
        FlowCollector follow = (item, completion) -> {
            value.setValue(item);
            return Unit.INSTANCE;
        };
        Effects.launchedEffect((Function2) (scope, completion) -> flow.collect(follow, (Continuation) completion), composer, flow);
        return value;
    }
}
