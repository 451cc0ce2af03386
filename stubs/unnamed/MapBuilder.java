// Stands in for Guava's ImmutableMap.Builder: keys and values kept alternately in one array, in the order put.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapBuilder {
    public Object[] entries;
    public int size;

    public MapBuilder(int expectedSize) {
        this.entries = new Object[expectedSize * 2];
    }

    public MapBuilder put(Object key, Object value) {
        if (2 * size + 2 > entries.length) {
            entries = Arrays.copyOf(entries, Math.max(4, entries.length * 2));
        }
        entries[2 * size] = key;
        entries[2 * size + 1] = value;
        size++;
        return this;
    }

    public MapBuilder putAll(Iterable entries) {
        for (Object entry : entries) {
            Map.Entry e = (Map.Entry) entry;
            put(e.getKey(), e.getValue());
        }
        return this;
    }

    /** Guava's buildKeepingLast: a later value for the same key replaces the earlier one. */
    public Map entrySet() {
        Map map = new LinkedHashMap();
        for (int i = 0; i < size; i++) {
            map.put(entries[2 * i], entries[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
