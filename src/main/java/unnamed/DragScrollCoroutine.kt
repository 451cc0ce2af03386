package unnamed

class DragScrollCoroutine(
    private val node: ScrollableNode,
    private val velocity: Long,
    private val variant: Byte,
) : suspend (Any?) -> Any? {

    /**
     * These defaults give variant 0, which never reads velocity.
     */
    constructor(node: ScrollableNode) : this(node, 0L, 0)

    override suspend fun invoke(argument: Any?): Any? {
        return when (variant.toInt()) {
            // Variant 0 takes its value from the argument instead of the constructor
            0 -> ScrollDeltas.scrollBy(node.scrollingLogic, (argument as DragDelta).delta)
            1 -> {
                node.scrollingLogic.scroll(MutatePriority.UserInput, ScrollDeltaBlock(velocity, null))
                Unit
            }
            2 -> {
                node.scrollingLogic.onDragStopped(velocity, true)
                Unit
            }
            else -> {
                node.scrollingLogic.onDragStopped(velocity, false)
                Unit
            }
        }
    }
}
