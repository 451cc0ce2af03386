package unnamed;

import okhttp3.HttpUrl;

/**
 * A parsed URL: OkHttp's HttpUrl.
 */
public final class WebUrl {
    public final HttpUrl url;

    public WebUrl(HttpUrl url) {
        this.url = url;
    }

    public UrlBuilder newBuilder() {
        return new UrlBuilder(url.newBuilder());
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
