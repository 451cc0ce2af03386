package unnamed

/**
 * One continuation class for two jobs, chosen by variant: 0 saves the item's position and then
 * refreshes the controller, 1 flips the item's favorite flag.
 */
class PlayTrackContinuation : ud4, me1 {
    @JvmField
    var started: Boolean = false

    @JvmField
    val variant: Byte

    @JvmField
    val item: PlaybackItem

    @JvmField
    val controller: PlaybackController

    /**
     * Argument order picks the job: (controller, item) gives variant 1.
     */
    constructor(controller: PlaybackController, item: PlaybackItem, continuation: vc0?) : super(2, continuation) {
        variant = 1
        this.controller = controller
        this.item = item
    }

    /**
     * (item, controller) gives variant 0; everything else matches the other constructor.
     */
    constructor(item: PlaybackItem, controller: PlaybackController, continuation: vc0?) : super(2, continuation) {
        variant = 0
        this.item = item
        this.controller = controller
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = o as de0?
        val continuation = o1 as vc0?
        when (variant.toInt()) {
            0 -> return (create(continuation, scope) as PlayTrackContinuation).p(unit)
            else -> return (create(continuation, scope) as PlayTrackContinuation).p(unit)
        }
    }

    /**
     * The copy uses the same constructor order, so it keeps this variant; it starts with started
     * false, so it begins from the top.
     */
    override fun create(vc: vc0?, o: Any?): vc0 {
        val variant = this.variant
        val item = this.item
        val controller = this.controller
        when (variant.toInt()) {
            0 -> return PlayTrackContinuation(item, controller, vc)
            else -> return PlayTrackContinuation(controller, item, vc)
        }
    }

    override fun p(o: Any?): Any? {
        val variant = this.variant
        var unit: Any? = Unit
        val item = this.item
        val controller = this.controller
        val suspended = ee0.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // started is true only on a resume after savePosition suspended, so that call is
                // never made twice.
                val started = this.started
                if (started) {
                    if (!started) {
                        om.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    v12.Q(o)
                } else {
                    v12.Q(o)
                    // A null position skips the save, but the controller is still refreshed.
                    val position: Number? = item.position
                    if (position != null) {
                        val longValue = position.toLong()
                        val repository = controller.repository
                        val trackId = item.track.id
                        // Set before the call, so a resume skips the save and goes straight to
                        // refresh.
                        this.started = true
                        if (repository.savePosition(longValue, trackId, this) == suspended) {
                            return suspended
                        }
                    }
                }
                // Runs only once the save has finished (inline or after resume), so the refresh
                // sees the stored position.
                controller.refresh()
                return unit
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        v12.Q(o)
                    } else {
                        om.j("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    v12.Q(o)
                    val repository = controller.repository
                    val track = item.track
                    // Toggles the stored flag of the track
                    val favorite = !item.favorite
                    // Set before the call so that a resume returns unit without writing the flag a
                    // second time.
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
