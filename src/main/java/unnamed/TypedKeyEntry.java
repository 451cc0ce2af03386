/*
 * Keyed entry that holds a key function, a two-argument valueType function, a type function and
 * options. Key and type are returned through the interface getters, while valueType and options
 * are exposed here only as public fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TypedKeyEntry implements KeyedEntry {
    public final Function1 key;
    public final Function2 valueType;
    public final Function1 type;
    public final ValueOptions options;

    public TypedKeyEntry(Function1 key, Function2 valueType, Function1 type, ValueOptions options) {
        this.key = key;
        this.valueType = valueType;
        this.type = type;
        this.options = options;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
