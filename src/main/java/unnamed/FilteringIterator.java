/*
 * Lazily yields only the elements of an underlying iterator that pass a test. In mode 0 the test
 * is a Predicate; in mode 1 it is membership in SetIntersection.second while walking
 * SetIntersection.first. hasNext looks ahead, caches the match in nextItem and sets state 1. next
 * hands the item out and drops the state back to 2, so the following hasNext advances again.
 */
package unnamed;

import java.util.Iterator;
import java.util.function.Predicate;

public final class FilteringIterator extends ReadOnlyIterator {
    public Object nextItem;
    public int state = 2;
    /**
     * 0 means predicate filtering and 1 means set intersection; the value decides how source is
     * cast in hasNext.
     */
    public byte mode;
    public Iterator iterator;
    public Object source;

    public FilteringIterator(SetIntersection set) {
        this();
        this.mode = 1;
        this.source = set;
        this.iterator = set.first.iterator();
    }

    @Override
    public final boolean hasNext() {
        // The state is set to 4 while searching, so a hasNext that re-enters, or that stopped
        // mid-search because the predicate or iterator threw, cannot be resumed.
        Preconditions.checkState(this.state != 4);
        // States are 1-based (1 ready, 2 not ready, 3 done, 4 failed); the switch index is one less.
        int stateIndex = this.state - 1;
        if (stateIndex != 0) {
            // State 3 (done) falls through to false without touching the iterator again.
            if (stateIndex != 2) {
                this.state = 4;
                byte mode = this.mode;
                Object candidate = null;
                Object source = this.source;
                Iterator iterator = this.iterator;
                Object element;
                l1:
                switch (mode) {
                    case 0:
                        do {
                            if (!iterator.hasNext()) {
                                this.state = 3;
                                break l1;
                            }
                            element = iterator.next();
                        } while (!((Predicate) source).test(element));
                        candidate = element;
                        break;
                    // Example: first [a, b, c] with second {b} yields b, then reaches state 3.
                    default:
                        do {
                            if (!iterator.hasNext()) {
                                this.state = 3;
                                break l1;
                            }
                            element = iterator.next();
                        } while (!((SetIntersection) source).second.contains(element));
                        candidate = element;
                        break;
                }
                this.nextItem = candidate;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 and clearing nextItem makes the next hasNext fetch a new element, and
            // the returned object is not kept alive here.
            this.state = 2;
            Object item = this.nextItem;
            this.nextItem = null;
            return item;
        }
        ErrorHandler.noSuchElement();
        return null;
    }

    public FilteringIterator(Iterator iterator, Predicate predicate) {
        this();
        this.mode = 0;
        this.iterator = iterator;
        this.source = predicate;
    }

    public FilteringIterator() {}
}
