// Stands in for Compose's Alignment.Vertical: one of the alignment names that NodeViews shows.
package unnamed;

public final class VerticalAlignment {
    public final String name;

    public VerticalAlignment(String name) {
        this.name = name;
    }
}
