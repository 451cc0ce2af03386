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

    public TypedKeyEntry(ViewFunction ViewFunction, SuspendFunction SuspendFunction, ViewFunction ViewFunction2, ValueOptions ValueOptions) {
        this.key = ViewFunction;
        this.valueType = SuspendFunction;
        this.type = ViewFunction2;
        this.options = ValueOptions;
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
