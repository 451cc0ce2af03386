package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The serializer of a record the app only reads (its Companion.serializer()): the Json format
 * decodes the object, and the record's reader takes its fields from it.
 */
public final class RecordSerializer implements KSerializer {
    public final Function1 reader;

    public RecordSerializer(Function1 reader) {
        this.reader = reader;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return reader.invoke(JsonElementKt.getJsonObject(Utils.asJsonDecoder(decoder).decodeJsonElement()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonObject.Companion.serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        throw new UnsupportedOperationException("read only");
    }

    /** A field's text; null when it is absent or JSON null. */
    public static String text(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null ? null : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(value));
    }
}
