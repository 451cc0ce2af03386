package dev.crate;

import android.app.Application;

import unnamed.AppContainer;

/**
 * The application: builds the one app container that every component reaches through
 * Containers.of.
 */
public final class CrateApp extends Application {
    public AppContainer container;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.container = new AppContainer(this);
    }
}
