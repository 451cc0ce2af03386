package unnamed;

import dev.crate.CrateApp;

/**
 * The app's one container: the shared clients, stores and services, built once by CrateApp.
 */
public final class AppContainer {
    public final CrateApp app;

    public AppContainer(CrateApp app) {
        this.app = app;
    }
}
