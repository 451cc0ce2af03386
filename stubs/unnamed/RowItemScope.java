// Stands in for Compose's RowScope: the receiver of a row's content.
package unnamed;

public final class RowItemScope implements BarScope {
    public static final RowItemScope INSTANCE = new RowItemScope();

    private RowItemScope() {
    }
}
