package unnamed;

import dev.crate.CrateApp;
import dev.crate.data.db.CrateDatabase;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The app's one container: the shared clients, stores and services, built once by CrateApp.
 */
public final class AppContainer implements Injector {
    public final CrateApp app;
    // The library database; SQLite opens it on first use.
    public final CrateDatabase database;
    // Made when a widget or the playback service first asks. The crate.lyrics.url setting sends
    // the lyrics source to a server on this machine (the lyrics stand-in).
    public final Lazy<WidgetUpdater> widgetUpdater;
    public final CommandBus commandBus = new CommandBus(this);
    // The player's cache of streamed tracks, and the downloads' cache the player reads first.
    public final Lazy<MediaCache> innerCache;
    public final Lazy<MediaCache> outerCache;
    // The one HTTP client. The crate.innertube.url setting sends YouTube's hosts to a server on
    // this machine (the InnerTube stand-in), the crate.update.url setting the update feed's host
    // (the update stand-in).
    public final NetworkClient networkClient = new NetworkClient(System.getProperty("crate.innertube.url"),
        System.getProperty("crate.update.url"));
    // The signed-in account's cookie header, null while signed out; kept encrypted by crateHolder.
    public volatile String cookie;
    public final CrateHolder crateHolder;
    public final YtMusicClient ytMusicClient = new YtMusicClient(networkClient, () -> cookie);
    // Gives the player each track's stream URL.
    public final Lazy<TrackResolver> resolver = LazyKt.lazy(() -> new TrackResolver(ytMusicClient));
    // The search over the extractor, in the device's language and country, through the same client.
    public final Lazy search = LazyKt.lazy(() -> new MusicSearchRepository(networkClient,
            Locale.getDefault().getLanguage(), Locale.getDefault().getCountry()));
    // The charts, collections and artist pages through the same client.
    public final Lazy<MusicRepository> music = LazyKt.lazy(() -> new MusicRepository(ytMusicClient));
    // The playback settings, which PlaybackService and the downloads follow.
    public final SettingsStore settings;
    // Keeps the offline tracks downloaded into the outer cache, through the same HTTP and resolver
    // sources the player streams from.
    public final Lazy<DownloadCoordinator> downloads;
    // The self-update's check and download.
    public final UpdateService updates;

    public AppContainer(CrateApp app) {
        this.app = app;
        this.database = new CrateDatabase(app, "crate.db");
        this.widgetUpdater = LazyKt.lazy(() -> new WidgetUpdater(app,
            new WidgetDependencies(new BitmapDecoder(app),
                new LyricsSource(networkClient, System.getProperty("crate.lyrics.url"))),
            CoroutineScopeKt.MainScope()));
        this.innerCache = LazyKt.lazy(() -> new MediaCache(new File(app.getCacheDir(), "playback")));
        this.outerCache = LazyKt.lazy(() -> new MediaCache(new File(app.getFilesDir(), "downloads")));
        this.settings = new SettingsStore(app);
        this.crateHolder = new CrateHolder(app);
        try {
            this.cookie = crateHolder.readCookie();
        } catch (GeneralSecurityException | IOException e) {
            // A cookie that cannot be read back leaves the app signed out.
            this.cookie = null;
        }
        this.downloads = LazyKt.lazy(() -> new DownloadCoordinator(app,
            new DownloadManagerClient(new DownloadIndexStore(app.getDatabasePath("downloads.db")),
                outerCache.getValue(), new ResolvingSourceFactory(
                new DelegatingFactory(networkClient), resolver.getValue())),
            settings, settings, CoroutineScopeKt.MainScope()));
        this.updates = new UpdateService(app, networkClient, JsonCodecs.create(new DispatchFunction((byte) 7)));
    }

    public CommandBus commands() {
        return commandBus;
    }

    public DownloadCoordinator downloads() {
        return downloads.getValue();
    }
}
