/*
 * Collects entries through the MapBuilder base and turns them into an ArrayBiMap, sharing one
 * empty instance when nothing was added; the entrySet view is refused for this builder.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class BiMapBuilder extends MapBuilder {
    public BiMapBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final Map entrySet() {
        throw new UnsupportedOperationException("Not supported for bimaps");
    }

    public final void putAllSet(Set set) {
        super.putAll(set);
    }

    public final void putNamed(Object key, String value) {
        super.put(key, value);
    }

    @Override
    public final MapBuilder put(Object key, Object value) {
        super.put(key, value);
        return this;
    }

    @Override
    public final MapBuilder putAll(Iterable iterable) {
        super.putAll(iterable);
        return this;
    }

    /**
     * With zero entries the shared ArrayBiMap.EMPTY is returned; otherwise the accumulated entries
     * array and its count go to a new ArrayBiMap.
     */
    public final ArrayBiMap build() {
        int size = this.size;
        if (size == 0) {
            return ArrayBiMap.EMPTY;
        }
        return new ArrayBiMap((Object[]) this.entries, size);
    }
}
