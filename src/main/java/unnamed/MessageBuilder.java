package unnamed;

/**
 * Builder filled through the mergeFrom overloads and turned into a message by build or
 * buildPartial.
 */
public interface MessageBuilder extends MessageView, Cloneable {
    MessageBuilder mergeFrom(ByteBlock bytes, ExtensionTable extensions);

    MessageBuilder mergeFrom(CodedReader input, ExtensionTable extensions);

    MessageBuilder mergeFrom(ProtoMessage other);

    ProtoMessage build();

    ProtoMessage buildPartial();
}
