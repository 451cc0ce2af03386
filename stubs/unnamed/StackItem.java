// Stands in for navigation-event's info for one back stack entry.
package unnamed;

public final class StackItem {
    public final StackEntry entry;

    public StackItem(StackEntry entry) {
        this.entry = entry;
    }
}
