// Stands in for Guava's Sets.intersection view: the elements of first that second holds, read live.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class SetIntersection extends AbstractSet {
    public final Set first;
    public final Set second;

    public SetIntersection(Set first, Set second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }

    @Override
    public int size() {
        int n = 0;
        for (Iterator it = iterator(); it.hasNext(); it.next()) {
            n++;
        }
        return n;
    }
}
