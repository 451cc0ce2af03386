package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * kotlinx.serialization's failure when a JSON element is not of the expected kind.
 */
public final class JsonElementCasts {
    private JsonElementCasts() {
    }

    public static void illegalType(JsonElement element, String expected) {
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a " + expected);
    }
}
