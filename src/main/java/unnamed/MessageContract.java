package unnamed;

/**
 * The app's generated message view that LiteMessageWrapper joins to the lite builder; it adds
 * nothing to protobuf's own.
 */
public interface MessageContract extends com.google.protobuf.MessageLiteOrBuilder {
}
