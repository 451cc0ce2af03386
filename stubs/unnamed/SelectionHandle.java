// Stands in for Compose's selection Handle.
package unnamed;

public enum SelectionHandle {
    Cursor, SelectionStart, SelectionEnd
}
