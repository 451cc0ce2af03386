/*
 * Walks an ArrayMap or ArraySet by position, returning keys, values or set items by sourceKind,
 * and lets the caller remove the element it has just returned.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.ArraySet;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * Iterates by index over an ArrayMap's keys or values, or over an ArraySet's items. size
 * is fixed at construction and changes only through this iterator's remove, so removals made
 * directly on the source are not seen.
 */
public final class ElementIterator implements Iterator, KMutableIterator {
    /**
     * index is the next position to read, and size is the bound hasNext compares it to.
     */
    public int index;
    public int size;
    /**
     * next sets this flag and remove clears it, allowing one removal per returned element.
     */
    public boolean canRemove;
    public Object source;
    // 0 = map keys, 1 = map values, 2 = set items
    public byte sourceKind;

    /**
     * Both switch branches store the map; only sourceKind, read in next and remove, decides
     * whether keys or values are returned.
     */
    public ElementIterator(ArrayMap map, byte kind) {
        this(map.size());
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
        // An exhausted iterator calls ErrorHandler.noSuchElement and, if that returns, yields
        // null.
        if (hasNext()) {
            int position = index;
            byte kind = sourceKind;
            Object src = source;
            Object element;
            switch (kind) {
                case 0:
                    element = ((ArrayMap) src).keyAt(position);
                    break;
                case 1:
                    element = ((ArrayMap) src).valueAt(position);
                    break;
                default:
                    element = ((ArraySet) src).valueAt(position);
                    break;
            }

            index++;
            canRemove = true;
            return element;
        } else {
            ErrorHandler.noSuchElement();
        }
        return null;
    }

    @Override
    public void remove() {
        if (canRemove) {
            // index steps back onto the removed position so the element shifted into it comes
            // next; for example, with three entries, one next leaves index 1, and remove then
            // deletes position 0 and leaves index 0 and size 2.
            int i2 = index - 1;
            index = i2;

            byte kind = sourceKind;
            Object src = source;
            switch (kind) {
                case 0:
                    ((ArrayMap) src).removeAt(i2);
                    break;
                case 1:
                    ((ArrayMap) src).removeAt(i2);
                    break;
                default:
                    ((ArraySet) src).removeAt(i2);
                    break;
            }

            size--;
            canRemove = false;
        } else {
            // Calling remove before any next, or twice after one next, goes to ErrorHandler.fail.
            ErrorHandler.fail("Call next() before removing an element.");
        }
    }

    public ElementIterator(ArraySet set) {
        this(set.size());
        this.sourceKind = (byte) 2;
        this.source = set;
    }

    /**
     * Starts at index 0 with canRemove false; the other constructors then set source and
     * sourceKind.
     */
    public ElementIterator(int size) {
        this.size = size;
    }
}
