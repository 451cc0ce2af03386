package unnamed;

/**
 * A message to the user: its text, a label and an extra value (EventSender.sendMessage gives only
 * the text).
 */
public final class ChatMessage {
    public final String content;
    public final String label;
    public final Object extra;

    public ChatMessage(String content, String label, Object extra) {
        this.content = content;
        this.label = label;
        this.extra = extra;
    }
}
