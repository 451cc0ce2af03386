package unnamed;

public final class EventSender {
    public final MessageStore store;

    public EventSender(MessageStore store) {
        this.store = store;
    }

    public static void dispatchEvent(EventSender sender) {
        // Dispatches a ClearRequest built with a null argument.
        sender.store.dispatch(new ClearRequest(null), new StoreLambdas((byte) 26));
    }

    public final void sendMessage(String content) {
        // Only content is supplied. The other two fields are an empty string and null.
        ChatMessage message = new ChatMessage(content, "", null);
        MessageStore.post(store, message);
    }
}
