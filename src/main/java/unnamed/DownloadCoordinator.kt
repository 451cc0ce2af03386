/*
 * Keeps a download manager in step with the set of offline tracks, and turns the manager's entries
 * into per-track progress. start wires this up once: a listener and a settings collector call
 * refreshState, and a combined flow of offline tracks and downloadsState drives reconcile, which
 * queues missing or failed tracks and removes unwanted ones. refreshState maps entry states into
 * progressState and keeps a sync job alive only while something downloads. reconcile and
 * retryFailed share enqueuedIds, so an id is not added twice before the manager reports it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import dev.crate.CrateApp
import dev.crate.download.CrateDownloadService

class DownloadCoordinator(
    val app: CrateApp,
    @JvmField val downloadManager: DownloadManagerClient,
    private val preferences: SettingsStore,
    private val settings: SettingsStore,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Null until the first snapshot arrives; reconcile cannot run before then, because its flow
     * filters nulls out.
     */
    val downloadsState = MutableStateFlow<Map<String, DownloadEntry>?>(null)

    private val progressState = MutableStateFlow<Map<String, DownloadProgress>>(emptyMap())
    val progress = DerivedStateHelper.asReadOnly(progressState)

    private val downloadingState = MutableStateFlow(false)
    val isDownloading = DerivedStateHelper.asReadOnly(downloadingState)

    /**
     * Holds ids handed to the manager here. An id stays until it leaves the playlist or is
     * retried, so a later reconcile does not add it again.
     */
    private val enqueuedIds = mutableSetOf<String>()
    /**
     * Ids never leave this set, so reconcile re-queues a given failed track at most once; after
     * that only retryFailed tries it again.
     */
    private val failedIds = mutableSetOf<String>()
    private var syncJob: Job? = null
    private var started = false

    fun getDoneRequest(id: String): DownloadRequest? {
        val entry = downloadsState.value?.get(id) ?: return null
        return if (entry.state == 3) entry.request else null
    }

    fun refreshState() {
        val downloads = downloadsState.value ?: emptyMap()
        // Entries in state 5 are left out, and any unlisted state shows as Queued. For example,
        // state 2 with percent 42.7 gives Downloading at 42, while a percent of -1 gives 0.
        val progressMap = downloads.values.mapNotNull { entry ->
            val status = when (entry.state) {
                2 -> DownloadStatus.Downloading
                3 -> DownloadStatus.Done
                4 -> DownloadStatus.Failed
                5 -> return@mapNotNull null
                else -> DownloadStatus.Queued
            }
            val pct = entry.progressInfo.percent
            entry.request.id to DownloadProgress(status, if (pct != -1f) pct.toInt() else 0)
        }.toMap()
        progressState.value = progressMap

        val hasDownloading = downloads.values.any { it.state == 2 }
        if (hasDownloading) {
            // A new sync job starts only when none is active, so repeated refreshes do not stack
            // loops.
            if (syncJob?.isActive != true) {
                syncJob = CoroutineLauncher.launch(coroutineScope, null, SyncLoop(24, null, this), 3)
            }
        } else {
            // With no entry in state 2, the job stops and is cleared, so the next download starts
            // a fresh one.
            syncJob?.cancel()
            syncJob = null
        }
    }

    suspend fun reconcile(
        playlistItems: Map<String, PendingItem>,
        downloads: Map<String, DownloadEntry>,
    ) {
        // Reads the current quality once; it goes into both the URI and the cache key.
        val quality = settings.values.first().quality

        // Absent tracks pass, and a failed one passes only the first time failedIds sees it. The
        // last filter drops ids already queued but not yet in downloads.
        val toAdd = playlistItems.values
            .filter { item ->
                val existing = downloads[item.id]
                existing == null || (existing.state == 4 && failedIds.add(item.id))
            }
            // A failed one that passed gives its id back, as a retry does, so the add below queues it.
            .onEach { if (it.id in downloads) enqueuedIds.remove(it.id) }
            .filter { enqueuedIds.add(it.id) }

        for (item in toAdd) {
            val uri = android.net.Uri.Builder()
                .scheme("crate")
                .authority("track")
                .appendPath(item.id)
                .appendQueryParameter("q", quality.name)
                .build()
            // The cache key pairs the id with the quality, so the same track at another quality
            // gets a different key.
            val request = DownloadRequest(
                item.id,
                uri,
                null,
                ImmutableItems.EMPTY,
                null,
                "${item.id}:$quality",
                item.payload.toByteArray(),
                null,
                null,
            )
            downloadManager.add(request, 0)
        }

        // Entries in state 5 are skipped here, as in refreshState.
        val toRemove = downloads.values
            .filter { it.request.id !in playlistItems }
            .filter { it.state != 5 }
            // A track taken out gives its id back, so marking it offline again adds it.
            .onEach { enqueuedIds.remove(it.request.id) }
        for (entry in toRemove) {
            // Posts the removal to the manager's handler.
            downloadManager.pendingTasks++
            downloadManager.internalHandler.obtainMessage(8, entry.request.id).sendToTarget()
        }

        ensureServiceRunning()
    }

    fun retryFailed(ids: List<String>) {
        val downloads = downloadsState.value ?: return
        for (id in ids) {
            val entry = downloads[id] ?: continue
            if (entry.state != 4) continue
            // A failed track gives its id back, so the retry below queues it again.
            enqueuedIds.remove(entry.request.id)
            // The remove just before makes this add always succeed, so each failed id in the list
            // is added once per call.
            if (enqueuedIds.add(entry.request.id)) {
                downloadManager.add(entry.request, 0)
            }
        }
        ensureServiceRunning()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun start() {
        // Keeps a second call from registering the listener and launching the collectors again.
        if (started) return
        started = true

        val stateListener = object : StateListener {
            override fun onDownloadsPaused(downloadManager: DownloadManagerClient?) { refreshState() }

            override fun onDownloadsResumed(downloadManager: DownloadManagerClient?) { refreshState() }

            override fun onDownloadRemoved(downloadManager: DownloadManagerClient?, download: DownloadEntry?) {
                refreshState()
            }
        }
        downloadManager.listeners.add(stateListener)

        CoroutineLauncher.launch(coroutineScope, null, RefreshLoop(this, null, 0), 3)

        CoroutineLauncher.launch(
            coroutineScope, null,
            CollectTask(5, null,
                settings.values.map { it.active }.distinctUntilChanged().onEach { refreshState() }),
            3,
        )

        // combine waits for both sources, so reconcile first runs once tracks and a non-null
        // downloadsState exist, then on every change of either. A quality change restarts the
        // track query through flatMapLatest.
        CoroutineLauncher.launch(
            coroutineScope, null,
            CollectTask(5, null,
                combine(
                    settings.values.map { it.quality }.distinctUntilChanged()
                        .flatMapLatest { Containers.of(app).database.offlineTracksFlow() }
                        .flowOn(Dispatchers.IO),
                    downloadsState.filterNotNull(),
                    ::reconcile,
                ),
            ),
            3,
        )

        ensureServiceRunning()
    }

    fun ensureServiceRunning() {
        // Returns early when the manager's queue is empty and nothing was handed over here.
        if (downloadManager.queue.isEmpty() && enqueuedIds.isEmpty()) return
        try {
            // Any failure to start the service is swallowed, so callers carry on without it.
            app.startService(
                android.content.Intent(app, CrateDownloadService::class.java)
                    .setAction("androidx.media3.exoplayer.downloadService.action.INIT")
            )
        } catch (_: Throwable) {
        }
    }
}
