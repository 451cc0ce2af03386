package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The downloader the app hands the extractor: its requests go through the app's one HTTP client,
 * so the crate.innertube.url setting sends them to this machine too.
 */
public final class HttpDownloader extends Downloader {
    public final NetworkClient client;

    public HttpDownloader(NetworkClient client) {
        this.client = client;
    }

    @Override
    public String post(String url, byte[] body) throws IOException {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " from " + url);
            return response.body().string();
        }
    }
}
