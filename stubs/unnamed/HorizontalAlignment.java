// Stands in for Compose's Alignment.Horizontal: one of the alignment names that NodeViews shows.
package unnamed;

public final class HorizontalAlignment {
    public final String name;

    public HorizontalAlignment(String name) {
        this.name = name;
    }
}
