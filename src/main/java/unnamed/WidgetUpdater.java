/*
 * Renders three kinds of home-screen widgets (play button, player and lyrics) from state cached in
 * this object: the player, current track, lyrics state and cover art. onTrackChanged is the main
 * entry point. It clears cached data when the track id changes, launches coroutine jobs for track
 * data and lyrics when matching widgets exist, redraws every widget and restarts the lyrics sync
 * job. partiallyRefreshLyrics redraws only the lyric rows. The job fields let each job be
 * cancelled or found when a later call replaces it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import dev.crate.CrateApp;
import dev.crate.MainActivity;
import dev.crate.app.R;
import dev.crate.widget.LyricsWidget;
import dev.crate.widget.PlayButtonWidget;
import dev.crate.widget.PlayerWidget;
import dev.crate.widget.WidgetControls;

import java.util.Objects;

public final class WidgetUpdater {

    public final CrateApp app;
    public final WidgetDependencies dependencies;
    public final CoroutineScope scope;
    public final AppWidgetManager widgetManager;
    public final SimpleCallback playerListener;
    public MusicPlayer player;
    public PendingItem track;
    /**
     * null means lyrics are not known yet; fillLyrics then shows an idle or a loading hint,
     * depending on whether a track is set.
     */
    public LyricsState lyrics;
    public Bitmap art;
    public Job lyricsJob;
    public Job trackJob;
    public Job lyricsUpdateJob;

    public WidgetUpdater(
        CrateApp app,
        WidgetDependencies dependencies,
        CoroutineScope scope
    ) {
        this.app = app;
        this.dependencies = dependencies;
        this.scope  = scope;
        this.widgetManager = AppWidgetManager.getInstance(app);
        this.playerListener = new SimpleCallback(this, (byte) 0);
    }

    /**
     * FLAG_UPDATE_CURRENT makes the existing PendingIntent with request code 1 pick up the current
     * "open_player" extra, which is true only while a track is set.
     */
    public final PendingIntent buildOpenAppIntent() {
        var intent = new Intent(app, MainActivity.class)
            .putExtra("open_player", this.track != null);
        var pending = PendingIntent.getActivity(
            app,
            1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        return Objects.requireNonNull(pending);
    }

    public final PendingIntent buildControlIntent(String action) {
        // With no track, control buttons open the app instead of sending a broadcast.
        if (track == null) {
            return buildOpenAppIntent();
        }
        // Each control action gives a different Intent, so these broadcasts get separate
        // PendingIntents even though all use request code 0.
        var intent = new Intent(action).setClass(app, WidgetControls.class);
        var pending = PendingIntent.getBroadcast(
            app,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        );
        return Objects.requireNonNull(pending);
    }

    public final void bindPlayerControls(
        RemoteViews views,
        boolean playing
    ) {
        var current = track;
        String title, artist;
        // The idle strings are used both when there is no track and when the track's title or
        // artist is null.
        if (current == null || (title = current.title) == null) {
            title = app.getString(R.string.widget_idle_title);
        }
        views.setTextViewText(R.id.widget_title, title);
        if (current == null || (artist = current.artist) == null) {
            artist = app.getString(R.string.widget_idle_artist);
        }
        views.setTextViewText(R.id.widget_artist, artist);
        var coverArt = art;
        if (coverArt != null) {
            views.setImageViewBitmap(R.id.widget_art, coverArt);
        } else {
            views.setImageViewResource(R.id.widget_art, R.drawable.widget_art_placeholder);
        }
        views.setImageViewResource(
            R.id.widget_toggle,
            playing ? R.drawable.ic_widget_pause : R.drawable.ic_widget_play
        );
        views.setContentDescription(
            R.id.widget_toggle,
            app.getString(playing ? R.string.widget_pause : R.string.widget_play)
        );
        views.setOnClickPendingIntent(R.id.widget_root, buildOpenAppIntent());
        views.setOnClickPendingIntent(R.id.widget_previous, buildControlIntent("dev.crate.widget.PREVIOUS"));
        views.setOnClickPendingIntent(R.id.widget_toggle, buildControlIntent("dev.crate.widget.TOGGLE"));
        views.setOnClickPendingIntent(R.id.widget_next, buildControlIntent("dev.crate.widget.NEXT"));
    }

    public final int getWidgetDimension(String portKey, String landKey, int wid) {
        var screenLandscape = app.getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_LANDSCAPE;
        var widgetOptions = widgetManager.getAppWidgetOptions(wid);
        // Landscape reads landKey and portrait reads portKey. An option missing from the Bundle
        // reads as 0, which callers treat as unknown size.
        return widgetOptions.getInt(screenLandscape ? landKey : portKey);
    }

    public static final void addLyricLine(
        RemoteViews row,
        WidgetUpdater widget,
        int layout,
        String text
    ) {
        // Inflates one row from the given layout and appends it to the host's widget_lines
        // container.
        var lineRow = new RemoteViews(widget.app.getPackageName(), layout);
        lineRow.setTextViewText(R.id.widget_line, text);
        row.addView(R.id.widget_lines, lineRow);
    }

    public final void fillLyrics(
        RemoteViews host,
        int wid
    ) {
        // Clears the container first. partiallyUpdateAppWidget keeps the views already on the
        // widget, so without this step rows would pile up on each refresh.
        host.removeAllViews(R.id.widget_lines);
        var state = lyrics;
        if (state instanceof LyricsLoaded) {
            var lines = ((LyricsLoaded) state).lines;
            var musicPlayer = this.player;
            // Looks 250 ms ahead, so a line about to start is highlighted early. With no player
            // the position is taken as 0.
            var roughPos = (musicPlayer != null ? musicPlayer.getPosition() : 0L) + 250L;
            int current;
            // Walks backwards from the end; after previous(), nextIndex() is the index of the line
            // just returned. Example: lines at 0, 5000 and 9000 ms with roughPos 6000 give current
            // 1. If every line starts later, current is -1.
            var rev = lines.listIterator(lines.size());
            // Find the last line that starts at or before the current position
            while (true) {
                if (!rev.hasPrevious()) {
                    current = -1;
                    break;
                }
                if (((LyricLine) rev.previous()).timeMs <= roughPos) {
                    current = rev.nextIndex();
                    break;
                }
            }
            // Portrait reads the max height and landscape the min height.
            int count, boxHeightDp = getWidgetDimension(
                AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT,
                AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT,
                wid
            );
            if (boxHeightDp <= 0) {
                count = 3;
            } else {
                float fontScale = this.app.getResources()
                    .getConfiguration()
                    .fontScale;
                // Example: 250 dp at font scale 1 gives (250 - 83 - 44) / 21 = 5.86, truncated to
                // 5, plus 1, so 6 rows. Truncation goes toward zero, so a short box gives at least
                // 1 before clamping to 1..12.
                int fitting = (int) (((boxHeightDp - 83) - (44.0f * fontScale)) / (21.0f * fontScale)) + 1;
                count = RangesKt.coerceIn(fitting, 1, 12);
            }
            // With three or more rows, one past line is kept above the current one. The window is
            // then pulled back so it ends at the last line, and finally clamped at 0. Example: 10
            // lines, 6 rows, current 8 gives anchor 7, then limit 4, so rows 4 to 9. Current -1
            // gives anchor 0.
            int anchor = current - (count < 3 ? 0 : 1);
            int limit = lines.size() - count;
            if (anchor > limit) {
                anchor = limit;
            }
            if (anchor < 0) {
                anchor = 0;
            }
            // When there are fewer lines than rows, limit is negative, anchor becomes 0, and end
            // stops at the list size.
            int end = Math.min(anchor + count, lines.size());
            for (int i = anchor; i < end; i++) {
                int layoutId;
                if (i == current) {
                    layoutId = R.layout.widget_lyric_active;
                } else if (i < current) {
                    layoutId = R.layout.widget_lyric_past;
                } else {
                    layoutId = R.layout.widget_lyric_upcoming;
                }
                var display = ((LyricLine) lines.get(i)).text;
                // A blank lyric line is shown as a note symbol so the row keeps its place.
                if (StringUtils2.isBlank(display)) {
                    display = "♪";
                }
                addLyricLine(host, this, layoutId, display);
            }
            return;
        }
        if (state instanceof LyricsNote) {
            // Note text is trimmed before display.
            var presentable = StringUtils2.trim(((LyricsNote) state).text).toString();
            addLyricLine(host, this, R.layout.widget_lyric_note, presentable);
            return;
        }
        if (Intrinsics.areEqual(state, LyricsInstrumental.INSTANCE)) {
            var instrumental = this.app.getString(R.string.widget_lyrics_instrumental);
            instrumental.getClass();
            addLyricLine(host, this, R.layout.widget_lyric_note, instrumental);
            return;
        }
        if (Intrinsics.areEqual(state, LyricsMissing.INSTANCE)) {
            var missing = this.app.getString(R.string.widget_lyrics_missing);
            missing.getClass();
            addLyricLine(host, this, R.layout.widget_lyric_note, missing);
            return;
        }
        if (state == null) {
            // Without a track the idle hint is shown; with a track but no lyrics state yet, the
            // loading hint is shown.
            var prompt = track == null ? R.string.widget_lyrics_idle : R.string.widget_lyrics_loading;
            var hint = this.app.getString(prompt);
            hint.getClass();
            addLyricLine(host, this, R.layout.widget_lyric_note, hint);
            return;
        }
        ErrorHandler.noWhenBranchMatched();
    }

    public final void refreshAllWidgets() {
        // Playing state is read once, so every widget in this pass shows the same toggle icon.
        var playing = this.player != null
            && this.player.isPlaying();
        var context = this.app;

        var ids = this.widgetManager.getAppWidgetIds(new ComponentName(context, PlayButtonWidget.class));
        ids.getClass();
        for (var appWidgetId : ids) {
            var views = new RemoteViews(context.getPackageName(), R.layout.widget_play);
            views.setImageViewResource(
                R.id.widget_toggle,
                playing
                    ? R.drawable.widget_disc_pause
                    : R.drawable.widget_disc_play
            );
            views.setContentDescription(
                R.id.widget_toggle,
                context.getString(playing ? R.string.widget_pause : R.string.widget_play)
            );
            views.setOnClickPendingIntent(R.id.widget_toggle, buildControlIntent("dev.crate.widget.TOGGLE"));
            widgetManager.updateAppWidget(appWidgetId, views);
        }

        var playerIds = this.widgetManager.getAppWidgetIds(new ComponentName(context, PlayerWidget.class));
        playerIds.getClass();
        for (var wid : playerIds) {
            var remote = new RemoteViews(context.getPackageName(), R.layout.widget_player);
            bindPlayerControls(remote, playing);
            // Portrait reads the min width and landscape the max width.
            var widthDp = getWidgetDimension(
                AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH,
                AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH,
                wid
            );
            // Art is hidden only for a known width below 250 dp. A width of 0, meaning the option
            // is missing, keeps the art visible.
            remote.setViewVisibility(
                R.id.widget_art,
                1 <= widthDp && widthDp < 250
                    ? View.GONE
                    : View.VISIBLE
            );
            widgetManager.updateAppWidget(wid, remote);
        }

        var lyricIds = widgetManager.getAppWidgetIds(new ComponentName(context, LyricsWidget.class));
        lyricIds.getClass();
        for (var wid : lyricIds) {
            var box = new RemoteViews(context.getPackageName(), R.layout.widget_lyrics);
            bindPlayerControls(box, playing);
            fillLyrics(box, wid);
            widgetManager.updateAppWidget(wid, box);
        }
    }

    public final void partiallyRefreshLyrics() {
        var context = this.app;
        int[] lyricWidgetIds = this.widgetManager.getAppWidgetIds(new ComponentName(context, LyricsWidget.class));
        lyricWidgetIds.getClass();
        // Only the lyric rows are sent, through a partial update, so the title, art and controls
        // from the last full update stay as they are.
        for (var lyricWid : lyricWidgetIds) {
            var box = new RemoteViews(context.getPackageName(), R.layout.widget_lyrics);
            fillLyrics(box, lyricWid);
            widgetManager.partiallyUpdateAppWidget(lyricWid, box);
        }
    }

    public static final int[] REFRESH_EVENTS = {
        AudioPlayer.EVENT_MEDIA_ITEM_TRANSITION,
        AudioPlayer.EVENT_MEDIA_METADATA_CHANGED,
        AudioPlayer.EVENT_TIMELINE_CHANGED,
        AudioPlayer.EVENT_IS_PLAYING_CHANGED,
        AudioPlayer.EVENT_POSITION_DISCONTINUITY
    };

    public final void launchLyricsSync() {
        // The previous sync job is always cancelled first, so at most one runs. A new one is
        // started only with a player, loaded lyrics, playback running and at least one lyrics
        // widget placed. When paused, the rows keep their last state until another call.
        var prior = lyricsUpdateJob;
        if (prior != null) {
            prior.cancel(null);
        }
        var playerForSync = player;
        if (playerForSync == null) {
            return;
        }
        LyricsLoaded loaded = lyrics instanceof LyricsLoaded
            ? (LyricsLoaded) lyrics
            : null;
        if (loaded == null) {
            return;
        }
        var lines = loaded.lines;
        if (!playerForSync.isPlaying()) {
            return;
        }
        var targets = widgetManager.getAppWidgetIds(new ComponentName(app, LyricsWidget.class));
        targets.getClass();
        if (targets.length == 0) {
            return;
        }
        var worker = new WidgetJob(playerForSync, lines, this, null, (byte) 20);
        lyricsUpdateJob = CoroutineLauncher.launch(scope, null, worker, 3);
    }

    public final void onTrackChanged() {
        var musicPlayer = player;
        // The next track is derived from the player's current item and is null when there is no
        // player or no item.
        var item = musicPlayer != null ? musicPlayer.getCurrentItem() : null;
        var nextTrack = item != null
            ? MediaItemMapper.toPendingItem(item)
            : null;
        String nextKey;
        PendingItem pending;
        if (nextTrack == null) {
            nextKey = null;
            pending = null;
        } else {
            nextKey = nextTrack.id;
            pending = nextTrack;
        }
        var currentKey = track != null
            ? track.id
            : null;
        // Jobs, art and lyrics are dropped only when the track id changes. The same id with new
        // metadata keeps them and only replaces track below.
        if (!Intrinsics.areEqual(nextKey, currentKey)) {
            var trackRunner = trackJob;
            if (trackRunner != null) {
                trackRunner.cancel(null);
            }
            var lyricsRunner = lyricsJob;
            if (lyricsRunner != null) {
                lyricsRunner.cancel(null);
            }
            trackJob = null;
            lyricsJob = null;
            art = null;
            lyrics = null;
        }
        track = pending;
        // Because the job fields are cleared only on an id change, repeated calls for the same
        // track do not start duplicate jobs.
        if (track != null) {
            var id = track.id;
            var pendingTrackJob = trackJob;
            // Runs only when no track job exists, the track has an id, and at least one
            // player or lyrics widget is placed.
            track: if (pendingTrackJob == null && id != null) {
                var playerIds = widgetManager.getAppWidgetIds(new ComponentName(app, PlayerWidget.class));
                playerIds.getClass();
                // The track job is skipped only when neither a player widget nor a lyrics widget
                // is placed.
                if (playerIds.length == 0) {
                    var lyricIds = widgetManager.getAppWidgetIds(new ComponentName(app, LyricsWidget.class));
                    lyricIds.getClass();
                    if (lyricIds.length == 0) {
                        break track;
                    }
                }
                trackJob = CoroutineLauncher.launch(
                    scope,
                    null,
                    new WidgetJob(
                        this,
                        id,
                        pending,
                        null,
                        (byte) 21
                    ),
                    3
                );
            }
            if (lyricsJob == null) {
                var lyricIds = widgetManager.getAppWidgetIds(new ComponentName(app, LyricsWidget.class));
                lyricIds.getClass();
                if (lyricIds.length != 0) {
                    // The lyrics job is started only when a lyrics widget is placed.
                    lyricsJob = CoroutineLauncher.launch(scope, null, new WidgetJob(this, pending, null, (byte) 5), 3);
                }
            }
        }
        // Widgets are redrawn immediately with whatever is cached, for example the placeholder art
        // and the loading hint right after a track change. The lyrics sync is then restarted
        // against the new state.
        refreshAllWidgets();
        launchLyricsSync();
    }
}
