package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The stats header's buttons (kinds 0 and 1): each shows in the first state the ranking its second
 * state holds.
 */
public final class StatLambda implements Function0 {
    public final MutableValue shown;
    public final ValueHolder source;
    public final byte kind;

    public StatLambda(MutableValue shown, ValueHolder source, byte kind) {
        this.shown = shown;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        shown.setValue(source.getValue());
        return Unit.INSTANCE;
    }
}
