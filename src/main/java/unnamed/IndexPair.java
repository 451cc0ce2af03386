package unnamed;

/**
 * An index pair read from a two-element list.
 */
public final class IndexPair {
    public final int first;
    public final int second;

    public IndexPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
