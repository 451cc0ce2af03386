// Stands in for androidx.collection's ScatterSet: elements and one metadata byte per slot.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class HashSetStore {
    // A byte of 0x80 is an empty slot, one below 128 a full one. The scans read every group but
    // the last of metadata, and seven slots of the last group they read.
    private static final long EMPTY = 0x8080808080808080L;

    public Object[] elements = new Object[7];
    public long[] metadata = {EMPTY, EMPTY};

    /** MutableScatterSet.add: false if the element is there already. */
    public boolean add(Object element) {
        int free = -1;
        for (int i = 0; i < elements.length; i++) {
            boolean full = (metadata[i >> 3] >>> ((i & 7) * 8) & 0xff) < 128;
            if (full && Objects.equals(elements[i], element)) return false;
            if (!full && free < 0) free = i;
        }
        if (free < 0) {
            free = elements.length;
            long[] grown = new long[metadata.length * 2 - 1];
            Arrays.fill(grown, EMPTY);
            System.arraycopy(metadata, 0, grown, 0, metadata.length - 1);
            metadata = grown;
            elements = Arrays.copyOf(elements, (grown.length - 1) * 8 - 1);
        }
        elements[free] = element;
        metadata[free >> 3] &= ~(0xffL << ((free & 7) * 8));
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY);
    }
}
