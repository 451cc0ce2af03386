package unnamed

// The minified names the Kotlin files use for the coroutine machinery; each hands on to Kotlin's own.

typealias wc0 = kotlin.coroutines.Continuation<Any?>

typealias vc0 = kotlin.coroutines.Continuation<Any?>

typealias yd1 = ViewFunction

typealias me1 = SuspendFunction

typealias ar3 = ud4

typealias de0 = kotlinx.coroutines.CoroutineScope

object ee0 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object v12 {
    @JvmStatic
    fun Q(result: Any?) = LayoutUtils.throwOnFailure(result)
}

// Kotlin's check and require failures, as ErrorHandler.fail and illegalArgument throw them.
object om {
    @JvmStatic
    fun j(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun g(message: String): Nothing = throw IllegalArgumentException(message)
}
