// Stands in for Compose's LazyItemScope: the receiver of a lazy list's or grid's item blocks.
package unnamed;

public final class ItemScope implements HeaderCallbacks {
    public static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {
    }
}
