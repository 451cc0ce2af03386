package unnamed

import kotlin.coroutines.Continuation

// MusicSearchRepository.runOnIo's lambda (kind 1): withContext's block, which runs the suspend block it holds.
class WithContextBlock(@JvmField val kind: Byte, completion: Continuation<Any?>?, @JvmField val block: ((Any?) -> Any?)?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = block!!.invoke(continuation)
}
