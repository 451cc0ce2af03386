// Stands in for foundation's magnifier position provider: the animation state's current value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueLambda implements Function0 {
    public final ValueHolder state;
    public final byte kind;

    public ValueLambda(ValueHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
