// Stands in for the measure policy of Compose's lazy lists and grids: all items in a scrolling row, column or grid of columns.
package unnamed;

public final class LazyPolicy {
    public final boolean horizontal;
    public final int columns;
    public final float spacing;

    public LazyPolicy(boolean horizontal, int columns, float spacing) {
        this.horizontal = horizontal;
        this.columns = columns;
        this.spacing = spacing;
    }
}
