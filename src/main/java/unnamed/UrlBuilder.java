/*
 * Wraps OkHttp's HttpUrl.Builder: parse sets the builder, query parameters are added, then build
 * produces the URL, each step returning this same object. parse must come first.
 */
package unnamed;

import okhttp3.HttpUrl;

/**
 * Builds a URL: OkHttp's HttpUrl.Builder.
 */
public final class UrlBuilder {
    public HttpUrl.Builder builder;

    public UrlBuilder() {
    }

    public UrlBuilder(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /**
     * Reads input, resolved against base when one is given.
     */
    public UrlBuilder parse(HttpUrl base, String input) {
        // HttpUrl.get throws on a malformed absolute URL, but resolve returns null, which the
        // check below turns into an exception.
        HttpUrl url = base == null ? HttpUrl.get(input) : base.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        builder = url.newBuilder();
        return this;
    }

    public UrlBuilder addQueryParameter(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    public HttpUrl build() {
        return builder.build();
    }
}
