package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function3;

/**
 * A track list page's header item (ScreenContentFunction variant 0): TrackMenuLambda's album
 * header with the page's downloads, its pending and Wi-Fi-only flags, run in its host's scope.
 */
public final class HeaderContent implements Function3 {
    public final ScreenModel screen;
    public final Map downloads;
    public final ScreenActions actions;
    public final ObservableValue pending;
    public final ObservableValue wifiOnly;
    public final Dispatcher host;

    public HeaderContent(ScreenModel screen, Map downloads, ScreenActions actions, ObservableValue pending,
            ObservableValue wifiOnly, Dispatcher host) {
        this.screen = screen;
        this.downloads = downloads;
        this.actions = actions;
        this.pending = pending;
        this.wifiOnly = wifiOnly;
        this.host = host;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new TrackMenuLambda(screen.album, downloads, (AlbumCallbacks) actions, pending, wifiOnly, ((ScreenHost) host).scope)
                .invoke(scope, composer, changed);
    }
}
