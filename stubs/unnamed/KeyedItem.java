// Stands in for Compose's KeyInfo as Pending reads it: a group's key (its location) and its node count.
package unnamed;

public final class KeyedItem {
    public final int key;
    public final int size;

    public KeyedItem(int key, int size) {
        this.key = key;
        this.size = size;
    }
}
