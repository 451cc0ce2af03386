package unnamed;

import java.util.List;

/**
 * A lazy list's keys by index (kind 15): the key that keys gives the item at the index.
 */
public final class IndexedKeyLambda implements ViewFunction {
    public final ViewFunction keys;
    public final List items;
    public final byte kind;

    public IndexedKeyLambda(ViewFunction keys, List items, byte kind) {
        this.keys = keys;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return keys.invoke(items.get((Integer) index));
    }
}
