/*
 * Protobuf lite message builder started from a default instance and also typed as a
 * MessageContract.
 */
package unnamed;

public final class LiteMessageWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageContract {
    public LiteMessageWrapper(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
