// Stands in for TrackOffsetIndex's lazy result: its items grouped by key, in list order.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public final class TrackOffsetIndexProvider implements Function0 {
    public final TrackOffsetIndex index;

    public TrackOffsetIndexProvider(TrackOffsetIndex index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        LinkedHashMap<Integer, ArrayList<KeyedItem>> byKey = new LinkedHashMap<>();
        for (Object item : index.items) {
            byKey.computeIfAbsent(((KeyedItem) item).key, key -> new ArrayList<>()).add((KeyedItem) item);
        }
        return byKey;
    }
}
