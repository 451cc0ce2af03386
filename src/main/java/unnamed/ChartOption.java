package unnamed;

/**
 * One choice of the charts page's country menu: its id and shown title.
 */
public final class ChartOption {
    public final String id;
    public final String title;

    public ChartOption(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
