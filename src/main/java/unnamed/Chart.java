package unnamed;

import java.util.List;

/** A chart the charts screen shows: the chart (CollectionInfo) and its tracks (PendingItem). */
public final class Chart {
    public final CollectionInfo collection;
    public final List tracks;

    public Chart(CollectionInfo collection, List tracks) {
        this.collection = collection;
        this.tracks = tracks;
    }
}
