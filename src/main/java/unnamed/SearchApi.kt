package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a search request off the main thread (SuspendWorker's searchItems). */
object SearchApi {
    suspend fun request(block: suspend CoroutineScope.() -> Any?): Any? = withContext(Dispatchers.IO, block)
}
