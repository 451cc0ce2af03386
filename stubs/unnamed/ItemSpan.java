// Stands in for Compose's GroupInfo: a group's index among the pending ones, its first node's offset and its node count.
package unnamed;

public final class ItemSpan {
    public final int index;
    public int offset;
    public int size;

    public ItemSpan(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
