package unnamed;

/**
 * Immutable holder. Only key and type go through the interface; valueType and options are
 * reachable only as public fields.
 */
public final class TypedKeyEntry implements KeyedEntry {
    public final ViewFunction key;
    public final SuspendFunction valueType;
    public final ViewFunction type;
    public final ValueOptions options;

    public TypedKeyEntry(ViewFunction key, SuspendFunction valueType, ViewFunction type, ValueOptions options) {
        this.key = key;
        this.valueType = valueType;
        this.type = type;
        this.options = options;
    }

    @Override
    public final ViewFunction getKey() {
        return this.key;
    }

    @Override
    public final ViewFunction getType() {
        return this.type;
    }
}
