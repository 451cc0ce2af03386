// Stands in for foundation's magnifier position provider: the animation state's current value.
package unnamed;

public final class ValueLambda implements ValueLoader {
    public final ValueHolder state;
    public final byte kind;

    public ValueLambda(ValueHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object load() {
        return state.getValue();
    }
}
