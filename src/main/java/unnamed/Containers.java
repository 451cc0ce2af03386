package unnamed;

import android.content.Context;

import dev.crate.CrateApp;

/**
 * Reaches the app container from any context of the app.
 */
public final class Containers {
    private Containers() {
    }

    public static AppContainer of(Context context) {
        return ((CrateApp) context.getApplicationContext()).container;
    }
}
