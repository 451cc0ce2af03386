// Stands in for the initializer of Compose's Pending.keyMap: its items grouped by key, in list order.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public final class KeyMapLoader implements Function0 {
    public final Pending pending;

    public KeyMapLoader(Pending pending) {
        this.pending = pending;
    }

    @Override
    public Object invoke() {
        LinkedHashMap<Integer, ArrayList<KeyedItem>> byKey = new LinkedHashMap<>();
        for (Object item : pending.items) {
            byKey.computeIfAbsent(((KeyedItem) item).key, key -> new ArrayList<>()).add((KeyedItem) item);
        }
        return byKey;
    }
}
