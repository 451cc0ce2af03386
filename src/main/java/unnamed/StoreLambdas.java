package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * MessageStore's reducers, one kind each: 26 clears the messages (EventSender.dispatchEvent's
 * ClearRequest).
 */
public final class StoreLambdas implements Function2 {
    public final byte kind;

    public StoreLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request, Object messages) {
        return CollectionsKt.emptyList();
    }
}
