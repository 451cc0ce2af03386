package unnamed

import kotlinx.coroutines.Dispatchers

// The minified names the Kotlin files use for the coroutine machinery; each hands on to Kotlin's own.

typealias wc0 = kotlin.coroutines.Continuation<Any?>

typealias vc0 = kotlin.coroutines.Continuation<Any?>

typealias yd1 = Function1<Any?, Any?>

typealias me1 = Function2<Any?, Any?, Any?>

typealias ar3 = ud4

typealias de0 = kotlinx.coroutines.CoroutineScope

object ee0 {
    // Kotlin's marker is an enum constant, so Serializable (MusicSearchRepository's searches return it as one).
    @JvmField
    val COROUTINE_SUSPENDED: java.io.Serializable = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as java.io.Serializable
}

object v12 {
    @JvmStatic
    fun Q(result: Any?) = Results.throwOnFailure(result)
}

// Kotlin's check and require failures, as ErrorHandler.fail and illegalArgument throw them.
object om {
    @JvmStatic
    fun j(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun g(message: String): Nothing = throw IllegalArgumentException(message)
}

// kotlinx's withContext and its IO dispatcher, as MusicSearchRepository.runOnIo calls them.
object dv {
    @JvmStatic
    fun Z(context: kotlin.coroutines.CoroutineContext, block: me1, continuation: wc0?): Any? =
        CoroutineLauncher.runWithContext(context, block, continuation)
}

object ql0 {
    @JvmField
    val l: kotlin.coroutines.CoroutineContext = Dispatchers.IO
}

// runOnIo's lambda (kind 1): withContext's block, which runs the suspend block it was given.
class mi4(@JvmField val kind: Byte, completion: vc0?, @JvmField val block: yd1?) : me1 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = block!!.invoke(continuation)
}
