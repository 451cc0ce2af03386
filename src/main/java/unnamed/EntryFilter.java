package unnamed;

import java.util.function.Predicate;

/**
 * Merged stream filters; kind 1 keeps the JSON objects (SafeList.filteredStream).
 */
public final class EntryFilter implements Predicate {
    public final byte kind;

    public EntryFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof Record;
    }
}
