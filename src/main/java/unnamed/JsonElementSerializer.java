package unnamed;

public final class JsonElementSerializer implements ValueSerializer {

    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();

    /**
     * Sealed descriptor with an empty array of element descriptors.
     */
    public static final BuiltDescriptor DESCRIPTOR = Descriptors.build("kotlinx.serialization.json.JsonElement", DescriptorKinds.SEALED, new TypeDescriptor[0], new DispatchFunction((byte) 21));

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Utils.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ((JsonNode) obj).getClass();
        Utils.asJsonEncoder(encoder);
        throw null;
    }
}
