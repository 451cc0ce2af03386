package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * The shell's messages to the user, oldest first, which EventSender posts and clears.
 */
public final class MessageStore {
    public final MutableStateFlow messages = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    public static void post(MessageStore store, ChatMessage message) {
        synchronized (store) {
            store.messages.setValue(CollectionsKt.plus((List) store.messages.getValue(), message));
        }
    }

    /** The reducer makes the new messages from the request and the current ones. */
    public final void dispatch(Object request, Function2 reducer) {
        synchronized (this) {
            messages.setValue(reducer.invoke(request, messages.getValue()));
        }
    }
}
