// Stands in for the route serializer navigation's RouteBuilder reads: its optional arguments go to the query.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ApiMethod {
    public final SerialDescriptor descriptor;

    public ApiMethod(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** The indices of the route's elements that have a default value. */
    public List<Integer> queryIndices() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            if (descriptor.isElementOptional(i)) indices.add(i);
        }
        return indices;
    }
}
