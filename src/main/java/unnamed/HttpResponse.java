/*
 * Wraps an OkHttp Response, copying its status code, success flag and body into fields at
 * construction. Closing it closes the response.
 */
package unnamed;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An HTTP response: OkHttp's Response, with the fields the callers read.
 */
public final class HttpResponse implements Closeable {
    public final Response response;
    public final int code;
    public final boolean successful;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.successful = response.isSuccessful();
        // The body's stream can be read only until close, so read it before closing.
        this.body = response.body();
    }

    @Override
    public void close() {
        // Releases the response and its connection; as a Closeable it fits try-with-resources.
        response.close();
    }
}
