/*
 * Wraps a kotlinx.serialization Json, configured by the caller's builder function, in a JsonCodec.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * kotlinx.serialization's Json { ... } builder: configure receives the JsonBuilder.
 */
public final class JsonCodecs {
    private JsonCodecs() {
    }

    @SuppressWarnings("unchecked")
    public static JsonCodec create(Function1 configure) {
        // JsonKt.Json copies Json.Default's settings into the builder before configure runs.
        return new JsonCodec(JsonKt.Json(Json.Default, configure));
    }
}
