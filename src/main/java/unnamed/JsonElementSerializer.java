/*
 * Serializes and deserializes kotlinx JsonElement values by handing them directly to a
 * JSON-specific encoder or decoder taken from Utils. The descriptor is a sealed polymorphic one,
 * built once in a static field and returned for every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

public final class JsonElementSerializer implements KSerializer {

    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();

    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], (Function1) new DispatchFunction((byte) 21));

    @Override
    public final Object deserialize(Decoder decoder) {
        // Decoding reads one whole JSON element from the decoder as it is seen through
        // Utils.asJsonDecoder.
        return Utils.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ((JsonElement) obj).getClass();
        // The getClass call before this line throws NullPointerException on a null value before
        // anything is encoded.
        Utils.asJsonEncoder(encoder).encodeJsonElement((JsonElement) obj);
    }
}
