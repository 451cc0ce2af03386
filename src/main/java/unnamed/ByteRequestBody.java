package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A request body of the first length bytes of an array: an OkHttp RequestBody.
 */
public final class ByteRequestBody extends RequestBody {
    public final MediaTypeInfo mediaType;
    public final int length;
    public final byte[] bytes;

    public ByteRequestBody(MediaTypeInfo mediaType, int length, byte[] bytes) {
        this.mediaType = mediaType;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public MediaType contentType() {
        return mediaType == null ? null : mediaType.type;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, 0, length);
    }
}
