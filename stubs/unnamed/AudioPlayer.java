// Stands in for media3's ExoPlayer: a queue with a current index, play/pause, seek, next/previous and
// listeners. Each item's bytes are loaded through the builder's source factory on a loader thread;
// the audio output is a plain stand-in that plays BYTES_PER_MS bytes a millisecond of the main
// looper's clock.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import dev.crate.playback.PlaybackService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AudioPlayer implements MusicPlayer {
    public static final int EVENT_TIMELINE_CHANGED = 0;
    public static final int EVENT_MEDIA_ITEM_TRANSITION = 1;
    public static final int EVENT_PLAYBACK_STATE_CHANGED = 4;
    public static final int EVENT_PLAY_WHEN_READY_CHANGED = 5;
    public static final int EVENT_IS_PLAYING_CHANGED = 7;
    public static final int EVENT_POSITION_DISCONTINUITY = 11;
    public static final int EVENT_MEDIA_METADATA_CHANGED = 14;
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;
    /** 128 kbit/s. */
    public static final long BYTES_PER_MS = 16L;

    public final PlayerBuilder builder;
    public final SourceFactory sources;
    public final ArrayList<UpdateCallback> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService loader = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "AudioPlayer:Loader");
        thread.setDaemon(true);
        return thread;
    });
    public final ArrayList<Track> items = new ArrayList<>();
    /** The play order: the queue's indexes, shuffled after the current one when shuffle is on. */
    public final ArrayList<Integer> order = new ArrayList<>();
    public int index;
    public int state = STATE_IDLE;
    public boolean playWhenReady;
    public boolean shuffle;
    /** The current item's bytes once loaded, as the audio output gets them. */
    public byte[] loaded;
    public IOException error;
    public long positionMs;
    /** The clock time the output started at, or -1 while it is stopped. */
    public long playingSince = -1L;
    public int generation;
    public final Runnable ended = this::onItemEnded;
    // The wake mode's locks, held while playing: a wake lock, and for network playback (2) a Wi-Fi lock.
    public WakeModeManager wakeLock;
    public WakeModeManager wifiLock;

    public AudioPlayer(PlayerBuilder builder) {
        this.builder = builder;
        this.sources = (SourceFactory) builder.sourceFactory.get();
        if (builder.wakeModeSet && builder.context instanceof PlaybackService service) {
            wakeLock = new WakeModeManager(service, Looper.getMainLooper(), (byte) 0);
            wakeLock.started = true;
            if (builder.wakeMode == 2) {
                wifiLock = new WakeModeManager(service, Looper.getMainLooper(), (byte) 1);
                wifiLock.started = true;
            }
        }
    }

    public boolean playWhenReady() {
        return playWhenReady;
    }

    public MediaTimeline timeline() {
        return new QueueTimeline(new ArrayList<>(items));
    }

    public int getCurrentIndex() {
        return index;
    }

    @Override
    public Track getCurrentItem() {
        return items.isEmpty() ? null : items.get(index);
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    @Override
    public long getPosition() {
        long position = positionMs;
        if (playingSince != -1L) {
            position += SystemClock.uptimeMillis() - playingSince;
        }
        return loaded == null ? position : Math.min(position, loaded.length / BYTES_PER_MS);
    }

    @Override
    public void removeListener(UpdateCallback listener) {
        listeners.remove(listener);
    }

    public void setShuffleEnabled(boolean enabled) {
        shuffle = enabled;
        makeOrder();
    }

    /** startMs of Long.MIN_VALUE + 1 (media3's unset time) starts at 0. */
    public void setItems(List<Track> newItems, int startIndex, long startMs) {
        items.clear();
        items.addAll(newItems);
        index = startIndex;
        makeOrder();
        moveTo(startMs == -9223372036854775807L ? 0L : startMs, EVENT_TIMELINE_CHANGED, EVENT_MEDIA_ITEM_TRANSITION);
    }

    /** Inserts an item at index; the current item stays current, and the first item of an empty queue becomes it. */
    public void addItem(int at, Track item) {
        boolean first = items.isEmpty();
        items.add(at, item);
        if (!first && at <= index) {
            index++;
        }
        makeOrder();
        if (first) {
            moveTo(0L, EVENT_TIMELINE_CHANGED, EVENT_MEDIA_ITEM_TRANSITION);
        } else {
            notifyListeners(EVENT_TIMELINE_CHANGED);
        }
    }

    public void prepare() {
        if (state == STATE_IDLE && !items.isEmpty()) {
            startLoad();
            notifyListeners(EVENT_PLAYBACK_STATE_CHANGED);
        }
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public void setPlayWhenReady(boolean play) {
        if (playWhenReady == play) {
            return;
        }
        boolean wasPlaying = isPlaying();
        positionMs = getPosition();
        playWhenReady = play;
        updateOutput();
        notifyListeners(wasPlaying != isPlaying()
                ? new int[] {EVENT_PLAY_WHEN_READY_CHANGED, EVENT_IS_PLAYING_CHANGED}
                : new int[] {EVENT_PLAY_WHEN_READY_CHANGED});
    }

    /** Stops the output, lets the locks go and ends the loader thread; nothing is heard from it after. */
    public void release() {
        playWhenReady = false;
        generation++;
        updateOutput();
        listeners.clear();
        loader.shutdownNow();
    }

    public void seekTo(int itemIndex, long position) {
        boolean transition = itemIndex != index;
        if (transition) {
            index = itemIndex;
            moveTo(position, EVENT_MEDIA_ITEM_TRANSITION, EVENT_POSITION_DISCONTINUITY);
        } else {
            positionMs = position;
            playingSince = playingSince == -1L ? -1L : SystemClock.uptimeMillis();
            updateOutput();
            notifyListeners(EVENT_POSITION_DISCONTINUITY);
        }
    }

    /** Does nothing on the last item of the play order. */
    public void next() {
        int at = order.indexOf(index);
        if (at + 1 < order.size()) {
            seekTo(order.get(at + 1), 0L);
        }
    }

    /** Goes back one item within the first 3 seconds, else to the start of this one. */
    public void previous() {
        int at = order.indexOf(index);
        seekTo(getPosition() <= 3000L && at > 0 ? order.get(at - 1) : index, 0L);
    }

    public void makeOrder() {
        order.clear();
        for (int i = 0; i < items.size(); i++) {
            order.add(i);
        }
        if (shuffle && !items.isEmpty()) {
            order.remove((Integer) index);
            Collections.shuffle(order);
            order.add(0, index);
        }
    }

    /** Moves to the current index at the position and loads it unless the player is idle. */
    public void moveTo(long position, int... events) {
        positionMs = position;
        playingSince = -1L;
        loaded = null;
        handler.removeCallbacks(ended);
        if (state != STATE_IDLE) {
            startLoad();
        }
        notifyListeners(events);
    }

    public void startLoad() {
        int load = ++generation;
        Track item = items.get(index);
        state = STATE_BUFFERING;
        loader.execute(() -> {
            try {
                byte[] bytes = sources.load(item);
                handler.post(() -> onLoaded(load, bytes, null));
            } catch (IOException e) {
                handler.post(() -> onLoaded(load, null, e));
            }
        });
    }

    public void onLoaded(int load, byte[] bytes, IOException e) {
        if (load != generation) {
            return;
        }
        boolean wasPlaying = isPlaying();
        loaded = bytes;
        error = e;
        state = e == null ? STATE_READY : STATE_IDLE;
        updateOutput();
        notifyListeners(wasPlaying != isPlaying()
                ? new int[] {EVENT_PLAYBACK_STATE_CHANGED, EVENT_IS_PLAYING_CHANGED}
                : new int[] {EVENT_PLAYBACK_STATE_CHANGED});
    }

    /** Starts or stops the output clock to match isPlaying, and times the end of the item. */
    public void updateOutput() {
        if (wakeLock != null) {
            wakeLock.setActive(isPlaying());
        }
        if (wifiLock != null) {
            wifiLock.setActive(isPlaying());
        }
        handler.removeCallbacks(ended);
        if (!isPlaying()) {
            playingSince = -1L;
            return;
        }
        if (playingSince == -1L) {
            playingSince = SystemClock.uptimeMillis();
        }
        handler.postDelayed(ended, Math.max(0L, loaded.length / BYTES_PER_MS - getPosition()));
    }

    public void onItemEnded() {
        int at = order.indexOf(index);
        if (at + 1 < order.size()) {
            index = order.get(at + 1);
            moveTo(0L, EVENT_MEDIA_ITEM_TRANSITION);
            return;
        }
        positionMs = getPosition();
        playingSince = -1L;
        state = STATE_ENDED;
        notifyListeners(EVENT_PLAYBACK_STATE_CHANGED, EVENT_IS_PLAYING_CHANGED);
    }

    public void notifyListeners(int... events) {
        PlayerEvents raised = new PlayerEvents(new EventFlags(events));
        for (UpdateCallback listener : new ArrayList<>(listeners)) {
            listener.onEvents(this, raised);
        }
    }

    /** The queue as a timeline: one window and one period per item. */
    public static final class QueueTimeline extends MediaTimeline {
        public final List<Track> items;

        public QueueTimeline(List<Track> items) {
            this.items = items;
        }

        @Override
        public int count() {
            return items.size();
        }

        @Override
        public WindowInfo windowAt(int index, WindowInfo window, long defaultPositionProjectionUs) {
            // A queued track is never a live stream.
            window.live = false;
            return window;
        }

        @Override
        public PeriodInfo periodAt(int index, PeriodInfo period, boolean setIds) {
            Object id = setIds ? items.get(index).id : null;
            return period.set(id, id, index, -9223372036854775807L, 0L, AdState.NONE, false);
        }
    }
}
