/*
 * Base for mutable sets whose size() returns the abstract count(), so subclasses supply only the
 * element count.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SizedAbstractSet extends AbstractSet implements Set, KMutableSet {
    public SizedAbstractSet() {}

    @Override
    public final int size() {
        return this.count();
    }

    public abstract int count();

    public SizedAbstractSet(int i) {}
}
