package unnamed

import dev.crate.data.db.CrateDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The minified names SuspendWorker.kt, DrawerSwipeCoroutine.kt and DragScrollCoroutine.kt use for
// the app's own things and for kept names; the library pieces are in stubs/ (CoilParts.kt,
// PaletteParts.kt, FoundationParts.kt).

// The player screen's controller, as PlayTrackContinuation.kt names it.
typealias PlaybackController = PlayerController

// A track's artwork URL.
val PendingItem.artworkUrl: String? get() = artwork

// syncSession's transaction block: one play of the track.
class RecordPlayBlock(@JvmField val repository: CrateDatabase, @JvmField val track: PendingItem, completion: Continuation<Any?>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        repository.recordPlay(track, System.currentTimeMillis())
        return Unit
    }
}

// searchAndCheck's settings edit (kind 0): the query first among the recent ones, each once.
class RecentQueryEdit(@JvmField val query: String, completion: Continuation<Any?>?, @JvmField val kind: Int) : suspend (Attributes) -> Unit {
    override suspend fun invoke(values: Attributes) {
        values.put(SettingsStore.RECENT, (listOf(query) + SettingsStore.recent(values.values[SettingsStore.RECENT]))
            .distinct().take(SettingsStore.RECENT_COUNT).joinToString("\n"))
    }
}

// searchItems' request (kind 2): the songs, albums, artists and playlists the query finds, in that order.
class SearchAllRequest(@JvmField val query: String, @JvmField val api: MusicSearchRepository, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val found = ArrayList<Any?>()
        for (search in listOf(api::searchSongs, api::searchAlbums, api::searchArtists, api::searchPlaylists)) {
            found.addAll(suspendCoroutineUninterceptedOrReturn<Any?> { search(query, it) } as List<*>)
        }
        return found
    }
}
