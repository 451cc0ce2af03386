// Stands in for androidx.collection's IntObjectMap as it is read: keys, values and one metadata byte per
// slot (0x80 empty, below 128 full), laid out as HashSetStore's: the scans read every group but the last
// of metadata, and seven slots of the last group they read.
package unnamed;

public class IntObjectTable {
    static final long EMPTY = 0x8080808080808080L;

    public int[] keys = new int[7];
    public Object[] values = new Object[7];
    public long[] metadata = {EMPTY, EMPTY};

    boolean full(int slot) {
        return (metadata[slot >> 3] >>> ((slot & 7) * 8) & 0xff) < 128;
    }

    int slotOf(int key) {
        for (int i = 0; i < keys.length; i++) {
            if (full(i) && keys[i] == key) return i;
        }
        return -1;
    }

    public Object get(int key) {
        int slot = slotOf(key);
        return slot < 0 ? null : values[slot];
    }
}
