// Stands in for Compose's GridCells.Fixed: a lazy grid's column count.
package unnamed;

public final class GridColumns {
    public final int count;

    public GridColumns(int count) {
        this.count = count;
    }
}
