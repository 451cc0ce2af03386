package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * RefreshCoroutine's load of a charts page (TaskRunner kind 19): of the given country, or of the
 * model's own (after a fallback has set it).
 */
class FetchCollections(
    private val model: ChartsViewModel,
    private val country: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend () -> Any? {
    constructor(model: ChartsViewModel, completion: Continuation<Any?>?) : this(model, null, completion)

    override suspend fun invoke(): Any? = TaskRunner(model.repository, country ?: model.code, 19.toByte()).invoke()
}

/** A load as a load state: the block's value, got on the background dispatcher, or its failure. */
object LoadStates {
    @JvmStatic
    suspend fun load(block: suspend () -> Any?): LoadState = try {
        Loaded(withContext(Dispatchers.IO) { block() })
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        LoadFailed(e)
    }
}
