// Stands in for a SlotRegistry slot with its open connection.
package unnamed;

public final class Slot implements SlotItem {
    public Connection connection;
}
