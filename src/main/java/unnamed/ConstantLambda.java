package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A track list's item key (kind 9): the track's id.
 */
public final class ConstantLambda implements Function1 {
    public final byte kind;

    public ConstantLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object track) {
        return ((PendingItem) track).id;
    }
}
