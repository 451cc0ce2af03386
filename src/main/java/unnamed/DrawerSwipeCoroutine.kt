/*
 * Settles a drag once the finger lifts, choosing what to do from the recorded axis, the current
 * offsets and the release velocity. On the horizontal axis, an allowed swipe that goes far or fast
 * enough animates the offset fully off-screen, reports left or right through the callbacks and
 * springs back in from the other edge; anything else springs back to zero. On the vertical axis,
 * the draggable offset either triggers the down or up callback or springs back to zero.
 */
package unnamed

import android.view.HapticFeedbackConstants
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class DrawerSwipeCoroutine(
    private val axisHolder: SwipeAxisHolder,
    private val velocity: Long,
    private val threshold: Float,
    private val density: DensityInfo,
    private val width: Float,
    private val feedback: HapticFeedback,
    private val maxOffset: Float,
    private val swipeOffset: FloatState,
    private val canSwipeLeft: ValueHolder,
    private val canSwipeRight: ValueHolder,
    private val callbacks: ValueHolder,
    private val draggableOffset: FloatState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        // A null axis means no drag direction was recorded, so nothing is animated or reported.
        when (axisHolder.axis as SwipeAxis?) {
            null -> return
            SwipeAxis.Horizontal -> {
                // Direction comes from the offset's sign, so an offset of exactly zero counts as
                // going right.
                val goingLeft = swipeOffset.get() < 0f
                val allowed = if (goingLeft) canSwipeLeft.value as Boolean
                                  else canSwipeRight.value as Boolean
                // A flick needs speed above the threshold, velocity pointing the same way as the
                // offset, and an offset beyond 24 density units, e.g. 48 px at density 2.
                val isFlicked = abs(Velocity.getX(velocity)) > threshold
                        && (Velocity.getX(velocity) < 0f) == goingLeft
                        && abs(swipeOffset.get()) > density.density * 24f

                when {
                    // Commits past 28% of the width (280 px for a 1000 px width) or on a flick; a
                    // blocked direction always springs back regardless of distance.
                    allowed && (abs(swipeOffset.get()) > width * 0.28f || isFlicked) -> {
                        feedback.performHapticFeedback(HapticFeedbackConstants.SEGMENT_TICK)
                        // The target is one full width off-screen in the drag direction.
                        val target = if (goingLeft) -width else width
                        SuspendAnimation.animate(
                            swipeOffset.get(), target,
                            AnimationSpecs.tween(160, 6, null),
                            SwipeOffsetUpdater(swipeOffset, 0),
                        )
                        return finishAnimation(goingLeft, target)
                    }
                    else -> {
                        SuspendAnimation.animate(
                            swipeOffset.get(), 0f,
                            AnimationSpecs.spring(0.6f, 0f, null, 6),
                            SwipeOffsetUpdater(swipeOffset, 2),
                        )
                        return
                    }
                }
            }
            SwipeAxis.Vertical -> {
                val isFlicked = abs(Velocity.getY(velocity)) > threshold

                when {
                    // Down commits at 18% of maxOffset but up at only 7%, e.g. 90 px versus 35 px
                    // for 500; down is checked first, and a flick only counts when the offset
                    // already lies on that side.
                    draggableOffset.get() > maxOffset * 0.18f || (isFlicked && Velocity.getY(velocity) > 0f && draggableOffset.get() > 0f) -> {
                        (callbacks.value as SwipeCallbacks).onSwipeDown.invoke()
                    }
                    draggableOffset.get() < -maxOffset * 0.07f || (isFlicked && Velocity.getY(velocity) < 0f && draggableOffset.get() < 0f) -> {
                        (callbacks.value as SwipeCallbacks).onSwipeUp.invoke()
                    }
                    else -> {
                        // With neither threshold met, the offset springs back to rest without any
                        // callback.
                        SuspendAnimation.animate(
                            draggableOffset.get(), 0f,
                            AnimationSpecs.spring(0.7f, 0f, null, 6),
                            SwipeOffsetUpdater(draggableOffset, 3),
                        )
                    }
                }
                return
            }
        }
    }

    // Reports the swipe, then springs the offset back in from the opposite side
    private suspend fun finishAnimation(
        goingLeft: Boolean,
        target: Float,
    ) {
        val onSwipe = if (goingLeft) (callbacks.value as SwipeCallbacks).onSwipeLeft else (callbacks.value as SwipeCallbacks).onSwipeRight
        onSwipe.invoke()
        SuspendAnimation.animate(
            -target, 0f,
            AnimationSpecs.spring(0.8f, 380f, null, 4),
            SwipeOffsetUpdater(swipeOffset, 1),
        )
    }
}
