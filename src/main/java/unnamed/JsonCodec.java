/*
 * Holds a configured kotlinx.serialization Json and decodes a string with the strategy it is
 * given.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/**
 * A configured kotlinx.serialization Json instance.
 */
public final class JsonCodec {
    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    public Object decode(DeserializationStrategy strategy, String text) {
        // Malformed JSON, or content the strategy rejects, throws a SerializationException.
        return json.decodeFromString(strategy, text);
    }
}
