// Stands in for Guava's ImmutableList factory.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ImmutableItems {
    /**
     * A Collections.emptyList, not a Guava ImmutableList.
     */
    public static final List EMPTY = Collections.emptyList();

    private ImmutableItems() {
    }

    public static ItemListBuilder builder() {
        return new ItemListBuilder();
    }
}
