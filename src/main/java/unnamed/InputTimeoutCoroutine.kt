package unnamed

class InputTimeoutCoroutine(
    private val owner: aw3,
    private val timeoutMs: Long,
    private val variant: Byte,
) : suspend (Any?) -> Any? {

    /**
     * These defaults give variant 0, which never reads timeoutMs.
     */
    constructor(owner: aw3) : this(owner, 0L, 0)

    override suspend fun invoke(argument: Any?): Any? {
        return when (variant.toInt()) {
            // Variant 0 takes its value from the argument instead of the constructor
            0 -> vv3.b(owner.a0, (argument as t43).a)
            1 -> {
                owner.a0.g(bw2.UserInput, zv3(timeoutMs, null))
                Unit
            }
            2 -> {
                owner.a0.c(timeoutMs, true)
                Unit
            }
            else -> {
                owner.a0.c(timeoutMs, false)
                Unit
            }
        }
    }
}
