package unnamed;

import dev.crate.CrateApp;
import dev.crate.data.db.CrateDatabase;

/**
 * The app's one container: the shared clients, stores and services, built once by CrateApp.
 */
public final class AppContainer {
    public final CrateApp app;
    // The library database; SQLite opens it on first use.
    public final CrateDatabase database;

    public AppContainer(CrateApp app) {
        this.app = app;
        this.database = new CrateDatabase(app, "crate.db");
    }
}
