package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class DrawerSwipeCoroutine(
    private val stateHolder: mo3,
    private val velocity: Long,
    private val threshold: Float,
    private val density: be4,
    private val width: Float,
    private val feedback: gi1,
    private val maxOffset: Float,
    private val swipeOffset: s93,
    private val isOpenLeft: xv2,
    private val isOpenRight: xv2,
    private val anchors: xv2,
    private val draggableOffset: s93,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        val anchorsRef = anchors
        val offsetRef = swipeOffset

        // With no axis set, nothing is animated or reported.
        when (stateHolder.j as SwipeAxis?) {
            null -> return
            SwipeAxis.Horizontal -> {
                // A zero offset counts as rightward.
                val goingLeft = offsetRef.h() < 0f
                val alreadyOpen = if (goingLeft) isOpenLeft.value as Boolean
                                  else isOpenRight.value as Boolean
                // A flick needs speed over threshold, a velocity sign matching the drag direction,
                // and more than 24 density units of travel, e.g. 48 at density 2.
                val isFlicked = abs(ty4.b(velocity)) > threshold
                        && (ty4.b(velocity) < 0f) == goingLeft
                        && abs(offsetRef.h()) > density.a() * 24f

                when {
                    // Commits only when that side's flag is true and the drag passes 28% of width
                    // (280 of 1000) or is a flick; otherwise it springs back to 0.
                    alreadyOpen && (abs(offsetRef.h()) > width * 0.28f || isFlicked) -> {
                        (feedback as md3).a(26)
                        val target = if (goingLeft) -width else width
                        g22.d(
                            offsetRef.h(), target,
                            tm2.k0(160, 6, null),
                            SwipeOffsetUpdater(offsetRef, 0),
                        )
                        return finishAnimation(goingLeft, target)
                    }
                    else -> {
                        g22.d(
                            offsetRef.h(), 0f,
                            tm2.c0(0.6f, 0f, null, 6),
                            SwipeOffsetUpdater(offsetRef, 2),
                        )
                        return
                    }
                }
            }
            SwipeAxis.Vertical -> {
                val dragOffset = draggableOffset
                // Unlike the horizontal case, a vertical flick has no minimum travel.
                val isFlicked = abs(ty4.c(velocity)) > threshold

                when {
                    // Down is checked first and needs 18% of maxOffset, versus 7% upward, e.g. 90
                    // and 35 for 500.
                    dragOffset.h() > maxOffset * 0.18f || (isFlicked && ty4.c(velocity) > 0f && dragOffset.h() > 0f) -> {
                        (anchorsRef.value as SwipeCallbacks).onSwipeDown.a()
                    }
                    dragOffset.h() < -maxOffset * 0.07f || (isFlicked && ty4.c(velocity) < 0f && dragOffset.h() < 0f) -> {
                        (anchorsRef.value as SwipeCallbacks).onSwipeUp.a()
                    }
                    else -> {
                        g22.d(
                            dragOffset.h(), 0f,
                            tm2.c0(0.7f, 0f, null, 6),
                            SwipeOffsetUpdater(dragOffset, 3),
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
        val anchorsRef = anchors
        val offsetRef = swipeOffset
        val anchorState = if (goingLeft) (anchorsRef.value as SwipeCallbacks).onSwipeLeft else (anchorsRef.value as SwipeCallbacks).onSwipeRight
        anchorState.a()
        // Restarts from the opposite edge, -target, after the callback has run.
        g22.d(
            -target, 0f,
            tm2.c0(0.8f, 380f, null, 4),
            SwipeOffsetUpdater(offsetRef, 1),
        )
    }
}
