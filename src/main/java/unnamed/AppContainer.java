package unnamed;

import dev.crate.CrateApp;

/**
 * The app's one container: the shared clients, stores and services, built once by CrateApp.
 */
public final class AppContainer {
    public final CrateApp app;
    // The one HTTP client. The crate.innertube.url setting sends YouTube's hosts to a server on
    // this machine (the InnerTube stand-in).
    public final NetworkClient networkClient = new NetworkClient(System.getProperty("crate.innertube.url"));
    // The signed-in account's cookie header, null while signed out.
    public volatile String cookie;
    public final YtMusicClient ytMusicClient = new YtMusicClient(networkClient, () -> cookie);

    public AppContainer(CrateApp app) {
        this.app = app;
    }
}
