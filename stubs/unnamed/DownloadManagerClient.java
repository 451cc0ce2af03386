// Stands in for media3's DownloadManager: downloads each request, one at a time on its own thread,
// through the given data sources into a cache under the request's key; downloads is the current
// state of every request, kept in the index, whose unfinished downloads resume when it is made.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.database.Cursor;
import android.os.Message;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DownloadManagerClient {
    public final DownloadIndexStore index;
    public final MediaCache cache;
    public final DataSourceFactory upstream;
    public final List<StateListener> listeners = new CopyOnWriteArrayList<>();
    /** Requests not yet done, in order. */
    public final List<DownloadEntry> queue = new CopyOnWriteArrayList<>();
    public final MutableStateFlow<Map<String, DownloadEntry>> downloads = StateFlowKt.MutableStateFlow(Map.of());
    public int pendingTasks;
    public final Handler internalHandler;

    public DownloadManagerClient(DownloadIndexStore index, MediaCache cache, DataSourceFactory upstream) {
        this.index = index;
        this.cache = cache;
        this.upstream = upstream;
        HandlerThread thread = new HandlerThread("downloads");
        thread.start();
        internalHandler = new Handler(thread.getLooper(), this::handle);
        pendingTasks++;
        internalHandler.sendEmptyMessage(6);
    }

    /**
     * stopReason is ignored, unlike DownloadManager, where a non-zero stop reason keeps the
     * download stopped instead of starting it.
     */
    public void add(DownloadRequest request, int stopReason) {
        pendingTasks++;
        internalHandler.obtainMessage(7, request).sendToTarget();
    }

    private boolean handle(Message message) {
        pendingTasks--;
        Map<String, DownloadEntry> all = new LinkedHashMap<>(downloads.getValue());
        if (message.what == 6) {
            index.ensureReady();
            try (Cursor rows = index.query(null, null)) {
                while (rows.moveToNext()) {
                    DownloadEntry entry = DownloadIndexStore.readRow(rows);
                    all.put(entry.request.id, entry);
                }
            }
            downloads.setValue(all);
            for (DownloadEntry entry : all.values()) {
                if (entry.state == 0 || entry.state == 2) {
                    queue.add(entry);
                    download(entry);
                }
            }
        } else if (message.what == 7) {
            DownloadEntry entry = new DownloadEntry((DownloadRequest) message.obj, 0);
            all.put(entry.request.id, entry);
            queue.add(entry);
            downloads.setValue(all);
            download(entry);
        } else if (message.what == 8) {
            DownloadEntry entry = all.remove((String) message.obj);
            if (entry != null) {
                entry.state = 5;
                queue.removeIf(queued -> queued.request.id.equals(entry.request.id));
                cache.file(entry.request.customCacheKey).delete();
                index.remove(entry.request.id);
                downloads.setValue(all);
                for (StateListener listener : listeners) {
                    listener.onDownloadRemoved(this, entry);
                }
            }
        }
        return true;
    }

    /** Reads the whole stream through a cache source that writes it, so the entry ends complete. */
    private void download(DownloadEntry entry) {
        // Runs on the handler thread and blocks it until the stream ends, unlike DownloadManager,
        // which runs downloads up to its parallel limit on their own threads while it keeps
        // handling messages.
        entry.state = 2;
        republish(entry);
        CacheSource source = new CacheSource(cache, upstream.createSource(), false);
        try {
            long length = source.open(new DataSpec(entry.request.uri, 0L, 1, null, Map.of(), 0L, -1L,
                    entry.request.customCacheKey, 0));
            byte[] buffer = new byte[65536];
            long done = 0;
            for (int read; (read = source.read(buffer, 0, buffer.length)) != -1; ) {
                done += read;
                entry.progressInfo.percent = length > 0 ? done * 100f / length : -1f;
            }
            entry.progressInfo.percent = 100f;
            entry.state = 3;
        } catch (IOException e) {
            entry.state = 4;
        } finally {
            try {
                source.close();
            } catch (IOException ignored) {
            }
        }
        queue.remove(entry);
        republish(entry);
    }

    /** Publishes a snapshot of the entry, as media3 hands out a new Download on each change. */
    private void republish(DownloadEntry entry) {
        // Listeners hear of no change here, unlike DownloadManager, which calls onDownloadChanged
        // on each state change.
        index.put(entry);
        DownloadEntry snapshot = new DownloadEntry(entry.request, entry.state);
        snapshot.progressInfo.percent = entry.progressInfo.percent;
        Map<String, DownloadEntry> all = new LinkedHashMap<>(downloads.getValue());
        all.put(entry.request.id, snapshot);
        downloads.setValue(all);
    }
}
