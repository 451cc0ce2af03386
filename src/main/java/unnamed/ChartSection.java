package unnamed;

import java.util.List;

/** One shelf of the charts page: its title and its cards (CollectionInfo). */
public final class ChartSection {
    public final String title;
    public final List items;

    public ChartSection(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
