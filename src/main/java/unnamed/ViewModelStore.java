package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds keyed values in a LinkedHashMap; what the values are depends on which constructor or
 * method filled it. Only kind 0 gets the detailed toString.
 */
public final class ViewModelStore {
    public final byte kind;
    public final LinkedHashMap entries;

    /**
     * Copies every value collection into a new mutable list, keeping the source's key order, so
     * later edits never touch the source's collections.
     */
    public ViewModelStore(MapSource mapSource) {
        this.kind = (byte) 3;
        Map sourceMap = mapSource.map;
        LinkedHashMap linkedHashMap3 = new LinkedHashMap<>();
        for (Map.Entry e : (Set<Map.Entry>) sourceMap.entrySet()) {
            Object object3 = e.getKey();
            List list = ListUtils.toMutableList((Collection) e.getValue());
            linkedHashMap3.put(object3, list);
        }
        this.entries = linkedHashMap3;
    }

    public ViewModelStore(byte b) {
        this.kind = b;
        switch (b) {
            case 1: {
                this.entries = new LinkedHashMap<>();
                break;
            }
            case 2: {
                // Access-ordered map: every get moves the key to the end, so iteration runs from
                // least to most recently used.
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
        // Copies before clearing so the map is already empty when each item's clear runs.
        Map t = MapUtils.copy(linkedHashMap);
        linkedHashMap.clear();
        Collection collection = t.values();
        for (Model e : (Collection<Model>) collection) {
            e.clear();
        }
    }

    /**
     * Joins the four arrays of every entry, in map iteration order, into one CacheEntry. An empty
     * store yields four empty arrays.
     */
    public final CacheEntry merge() {
        ArrayList arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>();
        ArrayList arrayList3 = new ArrayList<>();
        ArrayList arrayList4 = new ArrayList<>();
        Collection collection = this.entries.values();
        for (CacheEntry cacheEntry : (Collection<CacheEntry>) collection) {
            int[] object9 = cacheEntry.ints;
            arrayList.add(object9);
            long[] longArray = cacheEntry.firstLongs;
            arrayList2.add(longArray);
            long[] longArray2 = cacheEntry.secondLongs;
            arrayList3.add(longArray2);
            long[] longArray3 = cacheEntry.keys;
            arrayList4.add(longArray3);
        }
        int[][] iArray = (int[][]) arrayList.toArray(new int[arrayList.size()][]);
        long total = 0L;
        for (int[] part : iArray) {
            total += (long) part.length;
        }
        // The sum is kept as a long to catch overflow. For example, two parts of 2^30 ints total
        // 2^31, which the int cast makes negative and the check rejects.
        int n5 = (int) total;
        LayoutUtils.checkArgument("the total number of elements (%s) in the arrays must fit in an int", total, total == n5);
        int[] result = new int[n5];
        int offset = 0;
        for (int[] part : iArray) {
            System.arraycopy(part, 0, result, offset, part.length);
            offset += part.length;
        }
        long[] sArray = Longs.concat((long[][]) arrayList2.toArray(new long[arrayList2.size()][]));
        long[] array2 = Longs.concat((long[][]) arrayList3.toArray(new long[arrayList3.size()][]));
        long[] array3 = Longs.concat((long[][]) arrayList4.toArray(new long[arrayList4.size()][]));
        CacheEntry req = new CacheEntry(result, sArray, array2, array3);
        return req;
    }

    public final void put(CacheEntry cacheEntry) {
        // Entries with no keys are dropped. The first key is the map key, and the first entry
        // stored under it wins; later ones are ignored.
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

    public final void putCacheControl(String string) {
        Locale locale = Locale.ROOT;
        // Lowercased under the root locale so the key is the same whatever the device locale. This
        // replaces any earlier value with a one-element list.
        String string2 = "Cache-Control".toLowerCase(locale);
        String[] stringArray = new String[1];
        stringArray[0] = string;
        ArrayList arrayList = CollectionUtils.arrayListOf(stringArray);
        this.entries.put(string2, arrayList);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                String simpleName = KClassRef.get(ViewModelStore.class).getSimpleName();
                String className = simpleName == null ? "ViewModelStore" : simpleName;
                int n4 = this.hashCode();
                RadixChecks.checkRadix(16);
                String string = Integer.toString(n4, 16);
                string.getClass();
                Set set = ListUtils.toSet((Iterable) this.entries.keySet());
                return new StringBuilder(className).append("@").append(string).append("(keys=").append(set).append(")").toString();
            }
            default:
                return super.toString();
        }
    }
}
