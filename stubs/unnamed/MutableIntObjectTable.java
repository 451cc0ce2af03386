// Stands in for androidx.collection's MutableIntObjectMap: IntObjectTable with set.
package unnamed;

import java.util.Arrays;

public final class MutableIntObjectTable extends IntObjectTable {
    public void set(int key, Object value) {
        int slot = slotOf(key);
        if (slot < 0) {
            // First free slot from zero; androidx.collection chooses the slot by the key's hash.
            slot = 0;
            while (slot < keys.length && full(slot)) slot++;
            if (slot == keys.length) {
                long[] grown = new long[metadata.length * 2 - 1];
                Arrays.fill(grown, EMPTY);
                System.arraycopy(metadata, 0, grown, 0, metadata.length - 1);
                metadata = grown;
                keys = Arrays.copyOf(keys, (grown.length - 1) * 8 - 1);
                values = Arrays.copyOf(values, keys.length);
            }
            keys[slot] = key;
            metadata[slot >> 3] &= ~(0xffL << ((slot & 7) * 8));
        }
        values[slot] = value;
    }
}
