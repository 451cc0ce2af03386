/*
 * Runs background audio playback. onCreate takes the resolver, download coordinator and settings
 * flow from the app container, builds a player that reads through two cache layers before the
 * network, builds the media session around that player, and hands the player to the widget
 * updater. Controllers reach the session through onGetSession, and buildPlayableTrack turns a
 * track into one the player can load. onDestroy undoes this, and onTaskRemoved throws if onCreate
 * never set the player.
 */
package dev.crate.playback;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.media3.session.MediaSessionService;

import dev.crate.MainActivity;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.Api31;
import unnamed.AppContainer;
import unnamed.AudioPlayer;
import unnamed.AudioQuality;
import unnamed.AudioSettings;
import unnamed.BitmapDecoder;
import unnamed.ButtonList;
import unnamed.CacheSourceFactory;
import unnamed.CachingLoader;
import unnamed.CollectTask;
import unnamed.Containers;
import unnamed.CoroutineLauncher;
import unnamed.DelegatingFactory;
import unnamed.DownloadCoordinator;
import unnamed.DownloadRequest;
import unnamed.ExtractorSet;
import unnamed.FactorySupplier;
import unnamed.ImageLoader;
import unnamed.LaunchTask;
import unnamed.Preconditions;
import unnamed.MusicPlayer;
import unnamed.NetworkClient;
import unnamed.PlaybackSelection;
import unnamed.PlaybackSessionCallback;
import unnamed.PlayerBuilder;
import unnamed.PlayerListener;
import unnamed.PlayerSession;
import unnamed.ResolvingSourceFactory;
import unnamed.SessionBuilder;
import unnamed.SessionCallback;
import unnamed.SessionController;
import unnamed.SessionImpl;
import unnamed.SimpleCallback;
import unnamed.SizeLimitedLoader;
import unnamed.SizeLimits;
import unnamed.SourceFactory;
import unnamed.Track;
import unnamed.TrackBuilder;
import unnamed.TrackResolver;
import unnamed.WidgetUpdater;

/**
 * Hosts one player and one media session for the whole service; onCreate builds both, and
 * onDestroy releases them.
 */
public final class PlaybackService extends MediaSessionService {
    /**
     * Assigned only in onCreate. The checks before each read throw Kotlin's uninitialized-property
     * exception instead of failing later with a plain NullPointerException.
     */
    public AudioPlayer player;
    /**
     * Taken from the container in onCreate. It must be set before the cache chain is built,
     * because the ResolvingSourceFactory under the inner cache layer is created from it.
     */
    public TrackResolver resolver;
    /**
     * Null before onCreate and again after onDestroy, so onGetSession hands controllers null at
     * those times.
     */
    public PlayerSession mediaSession;
    public Job serviceState;
    public String currentKey;
    /**
     * Main-thread scope that owns the settings collection. onDestroy cancels it first.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Volatile, so a value written from another thread is seen by the next buildPlayableTrack
     * call.
     */
    public volatile AudioQuality quality = AudioQuality.High;
    public boolean active = true;

    @Override  // androidx.media3.session.MediaSessionService
    public final PlayerSession onGetSession(SessionController controller) {

        return this.mediaSession;

    }

    public final Track buildPlayableTrack(Track track) {
        // Read once, so the URI and the cache key below use the same quality even if the field
        // changes during the call.
        AudioQuality quality = this.quality;
        DownloadCoordinator downloads = Containers.of(this).downloads();
        String id = track.id;
        // getClass here and below is a null check: it throws NullPointerException before any
        // lookup is made.
        id.getClass();
        DownloadRequest download = downloads.getDoneRequest(id);
        quality.getClass();
        TrackBuilder builder = track.toBuilder();
        Uri uri;
        // Falls back to the crate URI when there is no finished download or when the download
        // carries no URI.
        if (download == null || (uri = download.uri) == null) {
            uri = new Uri.Builder().scheme("crate").authority("track").appendPath(id)
                    .appendQueryParameter("q", quality.name()).build();
            uri.getClass();
        }
        builder.uri = uri;
        String cacheKey;
        // A download's own cache key wins, so the player looks up bytes under the key the download
        // used. Otherwise the key joins id and quality, so each quality is cached under its own
        // entry.
        if (download == null || (cacheKey = download.customCacheKey) == null) {
            cacheKey = id + ":" + quality;
        }
        builder.cacheKey = cacheKey;
        return builder.build();
    }

    @Override  // androidx.media3.session.MediaSessionService
    public final void onCreate() {
        super.onCreate();
        AppContainer container = Containers.of(this);
        this.resolver = container.resolver.getValue();
        container.downloads().start();
        // onEach only describes the work: LaunchTask runs against this service for each settings
        // value. Nothing happens until the flow is collected in the scope below, which also means
        // the work stops when onDestroy cancels that scope.
        Flow<PlaybackSelection> settingsUpdates = FlowKt.onEach(container.settings.values,
                new LaunchTask((byte) 4, null, this));

        CoroutineLauncher.launch(this.scope, null, new CollectTask((byte) 5, null, settingsUpdates), 3);

        // Reads go to outerCache first, then innerCache, then the resolving HTTP factory. The
        // outer layer is marked readOnly and the inner one is not.
        CacheSourceFactory innerFactory = new CacheSourceFactory();
        innerFactory.cache = container.innerCache.getValue();
        NetworkClient client = container.networkClient;
        DelegatingFactory httpFactory = new DelegatingFactory(client);
        TrackResolver trackResolver = this.resolver;
        if (trackResolver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resolver");
            throw null;
        }
        innerFactory.upstream = new ResolvingSourceFactory(httpFactory, trackResolver);
        innerFactory.flags = 2;
        CacheSourceFactory outerFactory = new CacheSourceFactory();
        outerFactory.cache = container.outerCache.getValue();
        outerFactory.upstream = innerFactory;
        outerFactory.readOnly = true;
        outerFactory.flags = 2;
        PlayerBuilder builder = new PlayerBuilder(this);
        ExtractorSet extractors = new ExtractorSet();
        SourceFactory sourceFactory = new SourceFactory(outerFactory, extractors);
        // Each setter checks that the builder is not yet built, so every option must be set before
        // built is flipped and the AudioPlayer is constructed from it.
        Preconditions.checkState(!builder.built);
        builder.sourceFactory = new FactorySupplier(sourceFactory, (byte) 2);
        AudioSettings audioSettings = new AudioSettings(2, 0, 1, 1, 0, false, true);
        Preconditions.checkState(!builder.built);
        builder.audioSettings = audioSettings;
        builder.handleFocus = true;
        Preconditions.checkState(!builder.built);
        builder.handleNoisy = true;
        Preconditions.checkState(!builder.built);
        builder.wakeMode = 2;
        builder.wakeModeSet = true;
        Preconditions.checkState(!builder.built);
        builder.built = true;
        // The player is created from the fully configured builder. The service's own listener is
        // attached before the session and the widgets are connected.
        AudioPlayer musicPlayer = this.player = new AudioPlayer(builder);
        PlayerListener listener = new PlayerListener(this);
        musicPlayer.listeners.add(listener);
        // The session activity opens MainActivity with open_player set. FLAG_IMMUTABLE is required
        // for PendingIntents from API 31 on, and FLAG_UPDATE_CURRENT replaces the extras of an
        // existing matching intent.
        PendingIntent activity = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class).putExtra("open_player", true),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AudioPlayer sessionPlayer = this.player;
        if (sessionPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        SessionBuilder sessionBuilder = new SessionBuilder(this, sessionPlayer);
        int sdk = Build.VERSION.SDK_INT;
        // From API 31, checkArgument rejects a session PendingIntent that does not target an
        // activity.
        if (sdk >= 31) {
            Preconditions.checkArgument(Api31.isActivity(activity));
        }
        activity.getClass();
        sessionBuilder.sessionActivity = activity;

        sessionBuilder.callback = new PlaybackSessionCallback(this);
        // After built is set, the guarded setters would fail. The image loader steps below
        // therefore write the builder's fields directly.
        Preconditions.checkState(!sessionBuilder.built);
        sessionBuilder.built = true;
        // Below API 27, the bitmap limit is raised to at least 320dp converted to pixels. At
        // density 3.0 that is 960 pixels, if the shared limit is smaller.
        int maxSize = SessionImpl.maxBitmapSize.get();
        Context context = sessionBuilder.context;
        if (sdk < 27) {
            maxSize = Math.max(maxSize,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0F, context.getResources().getDisplayMetrics()));
        }
        ImageLoader loader = sessionBuilder.imageLoader;
        // A default decoder is installed only when no loader was supplied. Its limit is twice
        // maxSize minus one, for example 1919 for a maxSize of 960.
        if (loader == null) {
            BitmapDecoder decoder = new BitmapDecoder(context);
            decoder.maxSize = maxSize * 2 - 1;
            loader = sessionBuilder.imageLoader = new CachingLoader(decoder);
        }
        // Wraps whichever loader is now present with the maxSize limit. This happens on every API
        // level.
        ImageLoader limitedLoader = new BitmapDecoder(loader, maxSize, (byte) 11);
        sessionBuilder.imageLoader = limitedLoader;
        if (sdk == 29) {
            // Limits are a sixth of the screen size in both orientations, computed once.
            AtomicReference<SizeLimits> limitsRef = SessionBuilder.sizeLimitCache;
            SizeLimits limits = limitsRef.get();
            // Computed only while the shared static reference is still empty. Later builds reuse
            // the stored limits.
            if (limits == null) {
                Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                int realY = realSize.y;
                int realX = realSize.x;
                // Swaps the real width and height and subtracts the same insets, which gives the
                // app area in the other orientation. Example: real size 1080x2400 and app size
                // 1080x2280 give 2400x960, so the sizes are max(180, 380) = 380 and max(400, 160)
                // = 400.
                int rotatedX = realY - (realX - point.x);
                int rotatedY = realX - (realY - point.y);
                Point rotated = new Point(rotatedX, rotatedY);
                int[] sizes = {Math.max(point.x / 6, point.y / 6), Math.max(rotated.x / 6, rotated.y / 6)};
                limits = new SizeLimits(2, sizes);
                limitsRef.set(limits);
            }
            limitedLoader = sessionBuilder.imageLoader = new SizeLimitedLoader(limitedLoader, limits);
        }
        // The outermost wrapper is applied after the optional size limit, so it sees the fully
        // limited loader.
        sessionBuilder.imageLoader = new DelegatingFactory(limitedLoader, (byte) 6);
        PendingIntent sessionActivity = sessionBuilder.sessionActivity;
        SessionCallback callback = sessionBuilder.callback;
        Bundle tokenExtras = sessionBuilder.tokenExtras;
        ImageLoader imageLoader = sessionBuilder.imageLoader;
        MusicPlayer builderPlayer = sessionBuilder.player;
        ButtonList customLayout = sessionBuilder.customLayout;
        ButtonList buttonPreferences = sessionBuilder.buttonPreferences;
        ButtonList commandButtons = sessionBuilder.commandButtons;
        Bundle extras = sessionBuilder.extras;
        // Every value the builder holds is passed on. Fields never set above keep whatever the
        // builder held by default.
        this.mediaSession = new PlayerSession(context, builderPlayer, sessionActivity, customLayout,
                buttonPreferences, commandButtons, callback, extras, tokenExtras, imageLoader);
        // Connects the widget updater to this player: it gets the player and its listener is
        // registered. onTrackChanged then runs once immediately, without waiting for the first
        // player event.
        WidgetUpdater widgetUpdater = container.widgetUpdater.getValue();
        AudioPlayer musicPlayer2 = this.player;
        if (musicPlayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        widgetUpdater.getClass();
        widgetUpdater.player = musicPlayer2;
        SimpleCallback playerListener = widgetUpdater.playerListener;
        musicPlayer2.listeners.add(playerListener);
        widgetUpdater.onTrackChanged();

    }

    /**
     * Order: stop the collections, detach the widgets from the player, then unregister the session
     * and release the player and the session. Release failures are swallowed, so the field is
     * still cleared and super.onDestroy still runs.
     */
    @Override  // androidx.media3.session.MediaSessionService
    public final void onDestroy() {

        // Cancelling the scope first stops the settings collection, so no LaunchTask runs while
        // the player is being released.
        CoroutineScopeKt.cancel(this.scope, null);
        WidgetUpdater widgetUpdater = Containers.of(this).widgetUpdater.getValue();
        MusicPlayer musicPlayer = widgetUpdater.player;
        if (musicPlayer != null) {
            musicPlayer.removeListener(widgetUpdater.playerListener);
        }
        // The player is cleared before onTrackChanged, so the widgets refresh with no player
        // attached.
        widgetUpdater.player = null;
        widgetUpdater.onTrackChanged();
        PlayerSession session = this.mediaSession;
        if (session != null) {
            // Detaches the session and drops queued controller work before unregistering and
            // releasing it.
            SessionImpl impl = session.impl;
            impl.detach();
            impl.controllers.queue.clear();
            try {
                // The session registry is static and shared, so this session's id is removed while
                // holding PlayerSession.LOCK.
                synchronized (PlayerSession.LOCK) {
                    PlayerSession.SESSIONS.remove(session.impl.id);
                }
                this.player.release();
                session.impl.release();
            } catch (Exception ignored) {
            }
        }
        // Cleared even when release threw, so onGetSession returns null from here on.
        this.mediaSession = null;
        super.onDestroy();
    }

    /**
     * Called when the user removes the app's task. The service keeps running only if the player is
     * set to play and its timeline holds at least one item; otherwise it stops itself. Throws if
     * onCreate never set the player.
     */
    @Override
    public final void onTaskRemoved(Intent intent) {
        AudioPlayer musicPlayer = this.player;
        if (musicPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        if (musicPlayer.playWhenReady()) {
            AudioPlayer musicPlayer2 = this.player;
            if (musicPlayer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            if (musicPlayer2.timeline().count() != 0) {
                return;
            }
        }
        stopSelf();
    }
}
