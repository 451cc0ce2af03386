package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

/**
 * The frame of one of MusicSearchRepository's searches: a resume re-enters the search with the
 * result (or a failure for Results.throwOnFailure to rethrow, as ValueSuspendLambda takes it), the label's top bit set.
 */
abstract class SearchContinuation(@JvmField val owner: MusicSearchRepository, completion: Continuation<Any?>?) : ContinuationBase(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    abstract fun resume(): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.exceptionOrNull()?.let { Results.failureOf(it) } ?: result.getOrNull()
        label = label or Int.MIN_VALUE
        return resume()
    }
}

class SearchAlbumsContinuation(owner: MusicSearchRepository, completion: Continuation<Any?>?) : SearchContinuation(owner, completion) {
    override fun resume(): Any? = owner.searchAlbums(null, this)
}

class SearchArtistsContinuation(owner: MusicSearchRepository, completion: Continuation<Any?>?) : SearchContinuation(owner, completion) {
    override fun resume(): Any? = owner.searchArtists(null, this)
}

class SearchPlaylistsContinuation(owner: MusicSearchRepository, completion: Continuation<Any?>?) : SearchContinuation(owner, completion) {
    override fun resume(): Any? = owner.searchPlaylists(null, this)
}

class SearchSongsContinuation(owner: MusicSearchRepository, completion: Continuation<Any?>?) : SearchContinuation(owner, completion) {
    override fun resume(): Any? = owner.searchSongs(null, this)
}

/**
 * The search that runOnIo runs: the first page of the extractor's results for the query under
 * one filter, one search at a time for each repository (its mutex).
 */
class SearchRequestLambda(
    @JvmField val query: String?,
    @JvmField val repository: MusicSearchRepository,
    @JvmField val filter: String,
    completion: Continuation<Any?>?
) : (Any?) -> Any? {
    override fun invoke(continuation: Any?): Any? =
        suspend { repository.mutex.mutex.withLock { repository.service.search(query, filter) } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
