/*
 * Runs a hand-built suspend lambda over input as a state machine keyed by label. invoke makes a
 * fresh copy through create, carrying the yield scope, and starts it with Unit. Each call to
 * scope.yieldValue passes this instance as the continuation and returns COROUTINE_SUSPENDED, and
 * the next resume re-enters invokeSuspendValue, where label picks the branch to continue from.
 * Locals that must outlive a suspension are parked in the saved* fields and scope before each
 * yield and read back on resume. Labels 1 and 2 serve the list-chunk loop, while labels 3 to 5
 * refill and drain a RingBuffer.
 */
package unnamed

import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Cuts input into chunks of 2 and hands each one to scope.yieldValue, suspending after each; e.g. [a, b, c]
 * gives [a, b] and then [c].
 */
class ChunkedIteratorContinuation(@JvmField val input: Iterator<*>, completion: Continuation<Any?>?) : ValueSuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Holds either the chunk list or the RingBuffer across a suspension, depending on which branch
     * yielded; it is cleared before the final yield of either path.
     */
    @JvmField
    var savedChunk: Any? = null

    /**
     * Iterator to continue reading from after a resume; it is set to null once no further element
     * will be read.
     */
    @JvmField
    var savedIterator: Iterator<*>? = null

    @JvmField
    var savedSize: Int = 0

    /**
     * Skip count carried across suspensions and restored into skip on a label 1 resume; the entry
     * path starts it at 0 and saves it unchanged.
     */
    @JvmField
    var savedGap: Int = 0

    /**
     * Resume point: 0 before the first step, and 1 to 5 for the yield that suspended; any other
     * value reaches the resume-before-invoke error.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    var scope: Any? = null

    /**
     * Builds a new instance bound to the receiver scope instead of running this one, so each
     * invocation starts at label 0 with its own saved state.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as SequenceYieldScope?
        return (create(completion as Continuation<Any?>?, scope) as ChunkedIteratorContinuation).invokeSuspendValue(Unit)
    }

    /**
     * Copies only input; label and the saved fields start at their defaults, and value becomes the
     * yield scope.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val continuation = ChunkedIteratorContinuation(input, completion)
        continuation.scope = value
        return continuation
    }

    override fun invokeSuspendValue(result: Any?): Any? {
        val scope = this.scope as SequenceYieldScope?
        val state = this.label.toInt()
        val suspended = COROUTINE_SUSPENDED
        var skip: Int
        val chunk: ArrayList<Any?>
        val iterator: Iterator<*>
        val size: Int
        val savedSkip: Int
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    val savedGap: Int
                    val savedSize: Int
                    var buffer: RingBuffer
                    // Label 3 resumes after a full ring buffer was yielded: the two oldest
                    // elements are dropped, then the saved iterator refills the buffer until it is
                    // full again or the iterator ends.
                    if (state == 3) {
                        savedGap = this.savedGap
                        savedSize = this.savedSize
                        val source = this.savedIterator as Iterator<*>
                        buffer = this.savedChunk as RingBuffer
                        Results.throwOnFailure(result)
                        buffer.removeFirstTwo()
                        while (true) {
                            val capacity = buffer.capacity
                            val array = buffer.buffer
                            if (!source.hasNext()) {
                                break
                            }
                            val element = source.next()
                            if (buffer.currentSize() == capacity) {
                                error("ring buffer is full")
                                return null
                            }
                            val start = buffer.startIndex
                            val count = buffer.count
                            array[(start + count) % capacity] = element
                            buffer.count = count + 1
                            if (buffer.currentSize() == capacity) {
                                if (buffer.count < 2) {
                                    // Grows the full ring buffer before reading on
                                    var newCapacity = capacity + (capacity shr 1) + 1
                                    if (newCapacity > 2) {
                                        newCapacity = 2
                                    }
                                    val elements = if (buffer.startIndex == 0) Arrays.copyOf(array, newCapacity) else buffer.toArray(arrayOfNulls<Any>(newCapacity))
                                    buffer = RingBuffer(elements, buffer.count)
                                    continue
                                }
                                // Yields a copy, so the list the consumer holds is not changed
                                // when removeFirstTwo later shifts the buffer.
                                val full = ArrayList<Any?>(buffer)
                                this.scope = scope
                                this.savedChunk = buffer
                                this.savedIterator = source
                                this.savedSize = savedSize
                                this.savedGap = savedGap
                                this.label = 3
                                scope!!.yieldValue(this, full)
                                return suspended
                            }
                        }
                    } else {
                        if (state != 4) {
                            if (state == 5) {
                                Results.throwOnFailure(result)
                                return Unit
                            }
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        savedGap = this.savedGap
                        savedSize = this.savedSize
                        buffer = this.savedChunk as RingBuffer
                        Results.throwOnFailure(result)
                        buffer.removeFirstTwo()
                    }
                    // With the iterator exhausted, a buffer of more than two elements is yielded
                    // whole under label 4, whose resume drops two more and checks again; two or
                    // fewer go out once under label 5.
                    if (buffer.count > 2) {
                        val rest = ArrayList<Any?>(buffer)
                        this.scope = scope
                        this.savedChunk = buffer
                        this.savedIterator = null
                        this.savedSize = savedSize
                        this.savedGap = savedGap
                        this.label = 4
                        scope!!.yieldValue(this, rest)
                        return suspended
                    }
                    if (!buffer.isEmpty()) {
                        this.scope = null
                        this.savedChunk = null
                        this.savedIterator = null
                        this.savedSize = savedSize
                        this.savedGap = savedGap
                        this.label = 5
                        scope!!.yieldValue(this, buffer)
                        return suspended
                    }
                    return Unit
                }
                // Label 2 follows the tail chunk, which is the last yield of the list path, so the
                // coroutine finishes here.
                Results.throwOnFailure(result)
                return Unit
            }
            // Label 1 resumes after a full chunk: the iterator and skip count come back from the
            // fields and reading goes on.
            skip = this.savedGap
            size = this.savedSize
            iterator = this.savedIterator as Iterator<*>
            Results.throwOnFailure(result)
            // A fresh list leaves the chunk already handed to the consumer unchanged while the
            // next one fills.
            chunk = ArrayList(2)
            savedSkip = skip
        } else {
            Results.throwOnFailure(result)
            chunk = ArrayList(2)
            iterator = input
            skip = 0
            savedSkip = 0
            size = 2
        }
        while (iterator.hasNext()) {
            val element = iterator.next()
            // Drops the first skip elements before any is chunked; with skip at 0, as set on
            // entry, none are dropped.
            if (skip > 0) {
                skip--
                continue
            }
            chunk.add(element)
            // Example with [a, b, c]: b brings the size to 2, so [a, b] is yielded under label 1.
            // On resume, c fills a new list and the iterator ends, so [c] is yielded under label
            // 2. The resume after that returns Unit.
            if (chunk.size == 2) {
                this.scope = scope
                this.savedChunk = chunk
                this.savedIterator = iterator
                this.savedSize = size
                this.savedGap = savedSkip
                this.label = 1
                // The return value of yieldValue is ignored; suspension is signalled only by
                // returning COROUTINE_SUSPENDED.
                scope!!.yieldValue(this, chunk)
                return suspended
            }
        }
        // An empty tail sends nothing, so an empty iterator completes without calling scope.yieldValue.
        if (!chunk.isEmpty()) {
            // Nothing is read after this last yield, so scope and the saved references are dropped
            // before suspending.
            this.scope = null
            this.savedChunk = null
            this.savedIterator = null
            this.savedSize = size
            this.savedGap = savedSkip
            this.label = 2
            scope!!.yieldValue(this, chunk)
            return suspended
        }
        return Unit
    }
}
