package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's keys by index (kind 15): the key that keys gives the item at the index.
 */
public final class IndexedKeyLambda implements Function1 {
    public final Function1 keys;
    public final List items;
    public final byte kind;

    public IndexedKeyLambda(Function1 keys, List items, byte kind) {
        this.keys = keys;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return keys.invoke(items.get((Integer) index));
    }
}
