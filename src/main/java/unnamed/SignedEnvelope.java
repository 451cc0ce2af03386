/*
 * Reads two text fields, payload and signature, out of a JSON record, and provides a serializer
 * that builds an envelope from each record it receives.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * The update feed's answer: the update record's bytes and their signature, both Base64.
 */
public final class SignedEnvelope {
    public static final Companion Companion = new Companion();
    public final String payload;
    public final String signature;

    public SignedEnvelope(JsonObject record) {
        this.payload = RecordSerializer.text(record, "payload");
        this.signature = RecordSerializer.text(record, "signature");
    }

    public static final class Companion {
        public KSerializer serializer() {
            // Each call makes a new RecordSerializer; its function casts its argument to
            // JsonObject, so any other argument throws ClassCastException.
            return new RecordSerializer(record -> new SignedEnvelope((JsonObject) record));
        }
    }
}
