package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The descriptor of one JSON element kind, from kotlinx.serialization's own serializers: 5
 * primitive, 6 null, 7 literal, 8 object, 9 array.
 */
public final class ElementDescriptorFactory implements Function0 {
    public final byte kind;

    public ElementDescriptorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return switch (kind) {
            case 5 -> JsonPrimitive.Companion.serializer().getDescriptor();
            case 6 -> JsonNull.INSTANCE.serializer().getDescriptor();
            // kotlinx's literal serializer is private; its descriptor is this one.
            case 7 -> SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 8 -> JsonObject.Companion.serializer().getDescriptor();
            default -> JsonArray.Companion.serializer().getDescriptor();
        };
    }
}
