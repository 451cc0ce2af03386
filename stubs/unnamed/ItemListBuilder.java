// Stands in for Guava's ImmutableList.Builder.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder {
    public final ArrayList items = new ArrayList();

    public ItemListBuilder add(Object item) {
        // Takes null, unlike Guava's builder, which throws.
        items.add(item);
        return this;
    }

    public List build() {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
