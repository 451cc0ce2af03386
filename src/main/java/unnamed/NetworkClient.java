package unnamed;

import okhttp3.OkHttpClient;

/**
 * The app's one HTTP client: OkHttp's.
 */
public class NetworkClient extends OkHttpClient {
}
