// Stands in for Guava's RegularImmutableBiMap: the builder's alternating keys and values and their count.
package unnamed;

public final class ArrayBiMap {
    public static final ArrayBiMap EMPTY = new ArrayBiMap(new Object[0], 0);

    public final Object[] entries;
    public final int size;

    public ArrayBiMap(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }
}
