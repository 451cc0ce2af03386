package unnamed;

/**
 * Marker type that adds no members to MessageLiteOrBuilder.
 */
public interface MessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
