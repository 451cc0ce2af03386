package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * A released update, as the signed envelope's payload gives it: the check requires an https
 * downloadUrl and a lowercase-hex sha256, the download the file's exact size.
 */
public final class UpdateInfo {
    public static final Companion Companion = new Companion();
    public final int versionCode;
    public final String versionName;
    public final String downloadUrl;
    public final String sha256;
    public final long size;
    // Null when the release has none.
    public final String releaseNotes;

    public UpdateInfo(JsonObject record) {
        this.versionCode = Integer.parseInt(RecordSerializer.text(record, "versionCode"));
        this.versionName = RecordSerializer.text(record, "versionName");
        this.downloadUrl = RecordSerializer.text(record, "downloadUrl");
        this.sha256 = RecordSerializer.text(record, "sha256");
        this.size = Long.parseLong(RecordSerializer.text(record, "size"));
        this.releaseNotes = RecordSerializer.text(record, "releaseNotes");
    }

    public static final class Companion {
        public KSerializer serializer() {
            return new RecordSerializer(record -> new UpdateInfo((JsonObject) record));
        }
    }
}
