/*
 * Narrows a kotlinx.serialization Decoder or Encoder to its Json subtype, so a serializer can read
 * or write JSON elements directly. Any other format fails with IllegalStateException, naming the
 * class it actually got.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * kotlinx.serialization's checks that a JSON element is read or written by the Json format.
 */
public final class Utils {
    private Utils() {
    }

    public static JsonDecoder asJsonDecoder(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got " + decoder.getClass());
        }
        return (JsonDecoder) decoder;
    }

    public static JsonEncoder asJsonEncoder(Encoder encoder) {
        // This is the same check as for decoders, applied on the writing side.
        if (!(encoder instanceof JsonEncoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got " + encoder.getClass());
        }
        return (JsonEncoder) encoder;
    }
}
