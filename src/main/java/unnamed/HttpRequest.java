package unnamed;

import okhttp3.Request;

/**
 * A built HTTP request: OkHttp's Request.
 */
public final class HttpRequest {
    public final Request request;

    public HttpRequest(RequestBuilder builder) {
        this.request = builder.builder.url(builder.url).build();
    }
}
