// Stands in for a kotlinx.serialization serializer whose descriptor takes its annotations.
package unnamed;

import java.util.List;

public final class Descriptor {
    public List elements;
}
