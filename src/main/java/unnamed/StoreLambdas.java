package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * MessageStore's reducers, one kind each: 26 clears the messages (EventSender.dispatchEvent's
 * ClearRequest).
 */
public final class StoreLambdas implements SuspendFunction {
    public final byte kind;

    public StoreLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request, Object messages) {
        return CollectionsKt.emptyList();
    }
}
