/*
 * Wraps an OkHttp client and a built request; execute runs the request synchronously on the
 * calling thread.
 */
package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;

/**
 * One request on a client: OkHttp's Call.
 */
public final class HttpCall {
    public final OkHttpClient client;
    public final HttpRequest request;

    public HttpCall(OkHttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public HttpResponse execute() throws IOException {
        // A new OkHttp Call is made on each execute, since a Call runs only once. Network failures
        // surface as IOException.
        return new HttpResponse(client.newCall(request.request).execute());
    }
}
