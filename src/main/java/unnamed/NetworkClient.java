package unnamed;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's one HTTP client: OkHttp's own. When the container gives it a base URL (the
 * crate.innertube.url setting), requests to YouTube's hosts go there instead, so the client's
 * fixed URLs can reach a server on this machine.
 */
public class NetworkClient extends OkHttpClient {
    public final HttpUrl redirect;

    public NetworkClient(String redirect) {
        this.redirect = redirect == null ? null : HttpUrl.get(redirect);
    }

    @Override
    public Call newCall(Request request) {
        HttpUrl url = request.url();
        if (redirect != null && (url.host().endsWith("youtube.com") || url.host().endsWith("googlevideo.com"))) {
            url = url.newBuilder().scheme(redirect.scheme()).host(redirect.host()).port(redirect.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return super.newCall(request);
    }
}
