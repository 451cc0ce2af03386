/*
 * An ArrayList whose get returns null past the end instead of throwing, with a typed lookup and a
 * filtered stream built on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.stream.Stream;

public final class SafeList extends ArrayList {
    /**
     * Returns the stored Record, or a fresh empty Record, which is not stored, when the slot is
     * past the end, null or of another type.
     */
    public final Record getOrCreate(int index) {
        Record empty = new Record();
        Object obj = this.get(index);
        if (obj instanceof Record) {
            return (Record) obj;
        } else {
            return empty;
        }
    }

    public final Stream filteredStream() {
        return this.stream().filter(new EntryFilter((byte) 1)).map(new EntryMapper((byte) 13));
    }

    @Override
    public final Object get(int index) {
        // Only the upper bound is checked; a negative index still reaches ArrayList.get and
        // throws.
        if (index < this.size()) {
            return super.get(index);
        }
        return null;
    }

    public SafeList() {
    }

    public SafeList(Collection collection) {
        super(collection);
    }
}
