package unnamed

/**
 * A suspend lambda written in Kotlin under its minified name. Its body is p, which takes the
 * resumed value the way the Java lambdas' invokeSuspend does: the value, or a failure for
 * v12.Q to rethrow.
 */
abstract class ud4(arity: Int, completion: vc0?) : SuspendLambda(arity, completion) {
    abstract fun p(o: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? =
        p(result.exceptionOrNull()?.let { Results.failureOf(it) } ?: result.getOrNull())
}
