package unnamed;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's one HTTP client: OkHttp's own. When the container gives it a base URL (the
 * crate.innertube.url setting), requests to YouTube's hosts (and its image hosts) go there instead, and likewise the
 * update feed's host to the crate.update.url setting's, so the fixed URLs can reach servers on
 * this machine.
 */
public class NetworkClient extends OkHttpClient {
    public final HttpUrl redirect;
    public final HttpUrl updates;

    public NetworkClient(String redirect) {
        this(redirect, null);
    }

    public NetworkClient(String redirect, String updates) {
        this.redirect = redirect == null ? null : HttpUrl.get(redirect);
        this.updates = updates == null ? null : HttpUrl.get(updates);
    }

    @Override
    public Call newCall(Request request) {
        HttpUrl url = request.url();
        HttpUrl to = url.host().endsWith("youtube.com") || url.host().endsWith("googlevideo.com")
            || url.host().endsWith("ytimg.com") || url.host().endsWith("ggpht.com") ? redirect
            : url.host().equals("updates.example") ? updates : null;
        if (to != null) {
            url = url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return super.newCall(request);
    }
}
