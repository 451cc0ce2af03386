package unnamed;

import java.util.List;

/** One shelf of the charts page: its title and its charts (CollectionInfo cards). */
public final class ChartGroup {
    public final String title;
    public final List charts;

    public ChartGroup(String title, List charts) {
        this.title = title;
        this.charts = charts;
    }
}
