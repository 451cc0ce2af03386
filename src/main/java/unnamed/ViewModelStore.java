/*
 * Wrapper around a LinkedHashMap whose use depends on how it was built and on kind. It can copy a
 * key-to-list map, empty a map of Model values and clear each one, merge CacheEntry values by
 * joining their arrays, store CacheEntry values under their first key, or hold a Cache-Control
 * header. Each method casts values to the type it expects, so the map must hold only that type for
 * the method in use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ViewModelStore {
    public final byte kind;
    public final LinkedHashMap entries;

    public ViewModelStore(MapSource mapSource) {
        // The copying constructor always sets kind 3.
        this.kind = (byte) 3;
        Map sourceMap = mapSource.map;
        LinkedHashMap copies = new LinkedHashMap<>();
        for (Map.Entry e : (Set<Map.Entry>) sourceMap.entrySet()) {
            Object key = e.getKey();
            // Each value is copied into a new mutable list, so later changes to the store's lists
            // do not reach the source map.
            List list = CollectionsKt.toMutableList((Collection) e.getValue());
            copies.put(key, list);
        }
        this.entries = copies;
    }

    public ViewModelStore(byte b) {
        this.kind = b;
        switch (b) {
            case 1: {
                this.entries = new LinkedHashMap<>();
                break;
            }
            case 2: {
                // Kind 2 uses access order, so reading an entry as well as writing it moves that
                // entry to the end of iteration.
                this.entries = new LinkedHashMap<>(0, 0.75f, true);
                break;
            }
            case 4: {
                this.entries = new LinkedHashMap<>();
                break;
            }
            default: {
                this.entries = new LinkedHashMap<>();
                break;
            }
        }
    }

    public final void clear() {
        LinkedHashMap linkedHashMap = this.entries;
        // The map is copied and emptied before any Model is cleared, so it is already empty while
        // Model.clear runs.
        Map t = MapUtils.copy(linkedHashMap);
        linkedHashMap.clear();
        Collection collection = t.values();
        for (Model e : (Collection<Model>) collection) {
            e.clear();
        }
    }

    public final CacheEntry merge() {
        ArrayList intParts = new ArrayList<>();
        ArrayList firstLongParts = new ArrayList<>();
        ArrayList secondLongParts = new ArrayList<>();
        ArrayList keyParts = new ArrayList<>();
        Collection collection = this.entries.values();
        // Entries are joined in map iteration order, and the four arrays stay aligned per entry.
        // For example, entries holding 2 and 3 ints give a 5-int result with the first entry's
        // ints first.
        for (CacheEntry cacheEntry : (Collection<CacheEntry>) collection) {
            int[] ints = cacheEntry.ints;
            intParts.add(ints);
            long[] firstLongs = cacheEntry.firstLongs;
            firstLongParts.add(firstLongs);
            long[] secondLongs = cacheEntry.secondLongs;
            secondLongParts.add(secondLongs);
            long[] keys = cacheEntry.keys;
            keyParts.add(keys);
        }
        int[][] intArrays = (int[][]) intParts.toArray(new int[intParts.size()][]);
        long total = 0L;
        for (int[] part : intArrays) {
            total += (long) part.length;
        }
        int size = (int) total;
        // The int total is summed as a long and checked to fit in an int before the array is
        // allocated.
        Preconditions.checkArgument("the total number of elements (%s) in the arrays must fit in an int", total, total == size);
        int[] result = new int[size];
        int offset = 0;
        for (int[] part : intArrays) {
            System.arraycopy(part, 0, result, offset, part.length);
            offset += part.length;
        }
        long[] firstLongs = Longs.concat((long[][]) firstLongParts.toArray(new long[firstLongParts.size()][]));
        long[] secondLongs = Longs.concat((long[][]) secondLongParts.toArray(new long[secondLongParts.size()][]));
        long[] keys = Longs.concat((long[][]) keyParts.toArray(new long[keyParts.size()][]));
        CacheEntry merged = new CacheEntry(result, firstLongs, secondLongs, keys);
        return merged;
    }

    public final void put(CacheEntry cacheEntry) {
        // Entries without keys are ignored. Otherwise the first key becomes the map key, the first
        // entry stored under it is kept, and later duplicates are dropped.
        if (cacheEntry.keys.length <= 0) {
            return;
        }
        Long n = Long.valueOf(cacheEntry.keys[0]);
        LinkedHashMap linkedHashMap = this.entries;
        boolean containsKey = linkedHashMap.containsKey(n);
        if (!containsKey) {
            long j = cacheEntry.keys[0];
            Long l2 = Long.valueOf(j);
            linkedHashMap.put(l2, cacheEntry);
        }
    }

    public final void putCacheControl(String value) {
        Locale locale = Locale.ROOT;
        // The name is lowercased with Locale.ROOT so the key does not depend on the device locale,
        // and any earlier value is replaced by a one-element list.
        String name = "Cache-Control".toLowerCase(locale);
        String[] stringArray = new String[1];
        stringArray[0] = value;
        ArrayList values = CollectionsKt.arrayListOf(stringArray);
        this.entries.put(name, values);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                String simpleName = KClassRef.get(ViewModelStore.class).getSimpleName();
                String className = simpleName == null ? "ViewModelStore" : simpleName;
                int hash = this.hashCode();
                // The hash is written in base 16, so 255 becomes ff, and the keys are copied into
                // a set before printing.
                RadixChecks.checkRadix(16);
                String hex = Integer.toString(hash, 16);
                hex.getClass();
                Set set = CollectionsKt.toSet((Iterable) this.entries.keySet());
                return new StringBuilder(className).append("@").append(hex).append("(keys=").append(set).append(")").toString();
            }
            default:
                return super.toString();
        }
    }
}
