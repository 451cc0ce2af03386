// Stands in for Compose's ColumnScope: the receiver of a column's content, as the track menu's sheet hands it.
package unnamed;

public final class ListItemHost {
    public static final ListItemHost INSTANCE = new ListItemHost();

    private ListItemHost() {
    }
}
