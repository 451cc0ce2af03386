// Stands in for androidx.collection's ScatterSet: elements and one metadata byte per slot.
package unnamed;

public final class HashSetStore {
    public Object[] elements;
    public long[] metadata;
}
