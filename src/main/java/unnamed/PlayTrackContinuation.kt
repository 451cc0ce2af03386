/*
 * Runs one of two playback actions as a suspend lambda, chosen by variant, which the constructor
 * argument order sets: (item, controller) gives variant 0 and (controller, item) gives variant 1.
 * Variant 0 stores the item's position, if there is one, through the controller's repository and
 * then calls controller.refresh(). Variant 1 flips the item's favorite flag in the repository
 * without a refresh. The started flag acts as the resume label: it is false on the first pass and
 * true once the repository call has been made.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class PlayTrackContinuation : ValueSuspendLambda, (Any?, Any?) -> Any? {
    @JvmField
    var started: Boolean = false

    @JvmField
    val variant: Byte

    @JvmField
    val item: PlaybackItem

    @JvmField
    val controller: PlaybackController

    constructor(controller: PlaybackController, item: PlaybackItem, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 1
        this.controller = controller
        this.item = item
    }

    constructor(item: PlaybackItem, controller: PlaybackController, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 0
        this.item = item
        this.controller = controller
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = o as CoroutineScope?
        val continuation = o1 as Continuation<Any?>?
        when (variant.toInt()) {
            // Both branches do the same thing: they build a fresh copy through create and run it
            // with Unit, so invoke never changes this instance's started flag.
            0 -> return (create(continuation, scope) as PlayTrackContinuation).invokeSuspendValue(unit)
            else -> return (create(continuation, scope) as PlayTrackContinuation).invokeSuspendValue(unit)
        }
    }

    /**
     * Rebuilds through the constructor that matches variant, so the copy keeps the same action;
     * the scope argument is not stored.
     */
    override fun create(vc: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        val variant = this.variant
        val item = this.item
        val controller = this.controller
        when (variant.toInt()) {
            0 -> return PlayTrackContinuation(item, controller, vc)
            else -> return PlayTrackContinuation(controller, item, vc)
        }
    }

    override fun invokeSuspendValue(o: Any?): Any? {
        val variant = this.variant
        var unit: Any? = Unit
        val item = this.item
        val controller = this.controller
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(o)
                } else {
                    Results.throwOnFailure(o)
                    // With no position, the repository is not called and refresh runs at once.
                    val position: Number? = item.position
                    if (position != null) {
                        val longValue = position.toLong()
                        val repository = controller.repository
                        val trackId = item.track.id
                        // Set before the call, so a resume after suspension goes straight to
                        // refresh without saving again.
                        this.started = true
                        if (repository.savePosition(longValue, trackId, this) == suspended) {
                            return suspended
                        }
                    }
                }
                controller.refresh()
                return unit
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(o)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Results.throwOnFailure(o)
                    val repository = controller.repository
                    val track = item.track
                    // Toggles the stored flag of the track
                    val favorite = !item.favorite
                    // Set before the call, so a resume returns Unit instead of calling setFavorite
                    // a second time.
                    this.started = true
                    if (repository.setFavorite(track, favorite, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
