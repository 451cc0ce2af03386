package unnamed;

import java.util.Iterator;

/**
 * Iterates by index over a PairArrayMap's keys or values, or over a HashedArraySet's items. size
 * is fixed at construction and changes only through this iterator's remove, so removals made
 * directly on the source are not seen.
 */
public final class ElementIterator implements Iterator, MutabilityMarker {
    public int index;
    public int size;
    public boolean canRemove;
    public Object source;
    // 0 = map keys, 1 = map values, 2 = set items
    public byte sourceKind;

    /**
     * The kind is stored as given, and the source is the map in either branch. Kind 0 yields keys
     * and kind 1 yields values.
     */
    public ElementIterator(PairArrayMap map, byte kind) {
        this(map.size);
        this.sourceKind = kind;

        switch (this.sourceKind) {
            case 1:
                this.source = map;
                break;
            default:
                this.source = map;
                break;
        }
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            int position = index;
            byte kind = sourceKind;
            Object src = source;
            Object element;
            switch (kind) {
                case 0:
                    element = ((PairArrayMap) src).keyAt(position);
                    break;
                case 1:
                    element = ((PairArrayMap) src).valueAt(position);
                    break;
                default:
                    element = ((HashedArraySet) src).items[position];
                    break;
            }

            index++;
            // Allows exactly one remove per call to next.
            canRemove = true;
            return element;
        } else {
            IterationErrors.noSuchElement();
        }
        return null;
    }

    @Override
    public void remove() {
        if (canRemove) {
            // Index and size both drop by one, so iteration resumes at the same index with one
            // fewer element left to visit.
            int i2 = index - 1;
            index = i2;

            byte kind = sourceKind;
            Object src = source;
            switch (kind) {
                case 0:
                    ((PairArrayMap) src).removeAt(i2);
                    break;
                case 1:
                    ((PairArrayMap) src).removeAt(i2);
                    break;
                default:
                    ((HashedArraySet) src).removeAt(i2);
                    break;
            }

            size--;
            canRemove = false;
        } else {
            ErrorHandler.fail("Call next() before removing an element.");
        }
    }

    public ElementIterator(HashedArraySet set) {
        this(set.size);
        this.sourceKind = (byte) 2;
        this.source = set;
    }

    public ElementIterator(int size) {
        this.size = size;
    }
}
