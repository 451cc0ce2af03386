/*
 * Turns screen actions into store and navigation calls. sendMessage wraps the text in a
 * ChatMessage and posts it to the shared MessageStore, dispatchEvent sends a ClearRequest to the
 * same store, and the other methods each push one route on navController.
 */
package unnamed;

public final class EventSender implements EventHandler {
    public final MessageStore store;

    // Where the navigation calls go; the shell gives it.
    public NavController navController;

    public EventSender(MessageStore store) {
        this.store = store;
    }

    public EventSender(MessageStore store, NavController navController) {
        this(store);
        this.navController = navController;
    }

    public static void dispatchEvent(EventSender sender) {
        sender.store.dispatch(new ClearRequest(null), new StoreLambdas((byte) 26));
    }

    public final void sendMessage(String content) {
        ChatMessage message = new ChatMessage(content, "", null);
        MessageStore.post(store, message);
    }

    // The Home screen's navigation calls (DispatchLambda's references name them).

    public final void artist(Artist artist) {
        // navController stays null when only the one-argument constructor ran and nothing set the
        // field, so it must be set before any of these navigation calls.
        navController.navigate(new ArtistRoute(artist.name, artist.url, artist.thumbnailUrl));
    }

    public final void crates() {
        navController.navigate(CratesRoute.INSTANCE);
    }

    public final void settings() {
        navController.navigate(SettingsRoute.INSTANCE);
    }

    public final void loved() {
        navController.navigate(LovedRoute.INSTANCE);
    }

    public final void offline() {
        navController.navigate(OfflineRoute.INSTANCE);
    }
}
