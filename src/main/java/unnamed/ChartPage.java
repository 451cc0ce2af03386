package unnamed;

import java.util.List;

/** A country's charts: the chosen option, every option of the country menu, the shelves, the artists. */
public final class ChartPage {
    public final ChartOption option;
    public final List options;
    public final List sections;
    public final List artists;

    public ChartPage(ChartOption option, List options, List sections, List artists) {
        this.option = option;
        this.options = options;
        this.sections = sections;
        this.artists = artists;
    }
}
