/*
 * Keeps a list of keyed items and, for each key, a span holding the item's index, its running
 * offset and its size, in an open-addressing table that the constructor fills once. shiftOffsets
 * resizes one span and moves the spans that start at or after it, so offsets stay the running sums
 * of sizes. A key map is built lazily by KeyMapLoader the first time keyMap is read.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Pending {
    public int current;
    public final ArrayList items;
    public final int startIndex;
    public final ArrayList buffer;
    public final MutableIntObjectTable offsetTable;
    public final Lazy keyMap;

    public Pending(final int startIndex, final ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative start index is reported through ErrorHandler.fail.
        if (startIndex < 0) {
            ErrorHandler.fail("Invalid start index");
        }
        this.buffer = new ArrayList<>();
        MutableIntObjectTable table = new MutableIntObjectTable();
        // Offsets are running sums of sizes: items sized 2, 3 and 1 get offsets 0, 2 and 5.
        int offset = 0;
        final int size = items.size();
        for (int i = 0; i < size; ++i) {
            KeyedItem item = (KeyedItem) this.items.get(i);
            int key = item.key;
            int d = item.size;
            table.set(key, new ItemSpan(i, offset, d));
            offset += d;
        }
        this.offsetTable = table;
        KeyMapLoader provider = new KeyMapLoader(this);
        // The loader is given this Pending, and nothing is built until keyMap is first read.
        this.keyMap = LazyKt.lazy(provider::invoke);
    }

    /**
     * Returns false and changes nothing when the key has no span. Otherwise it stores the new size
     * and, if the size changed, adds the difference to every other span whose offset is at or past
     * this one. Example: spans at 0 (size 2), 2 (size 3) and 5 (size 1); resizing the first to 4
     * moves the other two to 4 and 7.
     */
    public final boolean shiftOffsets(final int keyValue, final int newValue) {
        IntObjectTable offsetTable = this.offsetTable;
        ItemSpan value = (ItemSpan) offsetTable.get(keyValue);
        if (value == null) {
            return false;
        }
        final int keyToShift = value.offset;
        final int oldValue = value.size;
        final int shiftAmount = newValue - oldValue;

        value.size = newValue;
        if (shiftAmount != 0) {

            // Reads the table's raw storage: metadata holds one byte per slot, eight slots per
            // long, and values is indexed in parallel as group times eight plus slot.
            final Object[] values = offsetTable.values;
            final long[] bitmaps = offsetTable.metadata;
            final int maxBitmapIndex = bitmaps.length - 2;

            if (maxBitmapIndex >= 0) {
                for (int bitmapIndex = 0; bitmapIndex <= maxBitmapIndex; ++bitmapIndex) {
                    long bitmap = bitmaps[bitmapIndex];
                    // Skip groups of eight slots that hold no full slot
                    if ((~bitmap << 7 & bitmap & 0x8080808080808080L) != 0x8080808080808080L) {

                        // The last group is scanned for one slot fewer
                        int remainingForProcessing = 8 - (~(bitmapIndex - maxBitmapIndex) >>> 31);

                        for (int slot = 0; slot < remainingForProcessing; ++slot) {
                            // A lowest byte below 0x80 marks a full slot
                            if ((bitmap & 0xFFL) < 0x80L) {
                                ItemSpan victim = (ItemSpan) values[(bitmapIndex << 3) + slot];
                                int startingPoint = victim.offset;
                                // A span that starts at the same offset as the resized one, such
                                // as a zero-size item, is shifted as well.
                                if (startingPoint >= keyToShift && victim != value) {
                                    startingPoint += shiftAmount;
                                    // A shift that would make an offset negative is dropped, and
                                    // that span keeps its old offset.
                                    if (startingPoint >= 0) {
                                        victim.offset = startingPoint;
                                    }
                                }
                            }
                            bitmap >>= 8;
                        }
                        if (remainingForProcessing != 8) {
                            break;
                        }
                    }
                    if (bitmapIndex == maxBitmapIndex) {
                        break;
                    }
                }
            }
        }
        return true;
    }
}
