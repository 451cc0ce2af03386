// Stands in for androidx.collection's MutableObjectList.
package unnamed;

public final class SlotList {
    public Object[] items = new Object[4];
    public int size;

    public Object removeAt(int index) {
        Object removed = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return removed;
    }
}
