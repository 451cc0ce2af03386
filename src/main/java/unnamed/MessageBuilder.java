/*
 * Protobuf builder contract: merge content from bytes, a coded stream or another message, then
 * produce the message with build or buildPartial; each merge returns a MessageBuilder.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageBuilder extends MessageLiteOrBuilder, Cloneable {
    MessageBuilder mergeFrom(ByteString bytes, ExtensionRegistryLite extensions);

    MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensions);

    MessageBuilder mergeFrom(MessageLite other);

    MessageLite build();

    MessageLite buildPartial();
}
