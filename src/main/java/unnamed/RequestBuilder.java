package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds an HTTP request: OkHttp's Request.Builder, with the URL kept in a field as the callers
 * set it.
 */
public final class RequestBuilder {
    public final Request.Builder builder = new Request.Builder();
    public okhttp3.HttpUrl url;

    /**
     * kind is the merged constructor's marker; every caller passes 9, the plain builder.
     */
    public RequestBuilder(byte kind) {
    }

    public RequestBuilder url(String url) {
        this.url = okhttp3.HttpUrl.get(url);
        return this;
    }

    public RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public RequestBuilder method(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }
}
