// Stands in for Compose's animation pieces that RefreshCoroutine.kt's rotation, the sheet's swipes
// (DrawerSwipeCoroutine.kt) and SuspendWorker.kt use, by the files' names: Animatable (which
// DispatchLambda's Animator is too), the animation spec (AnimationSpec) made by tween (AnimationSpecs.tween) and spring
// (AnimationSpecs.spring), LinearEasing (Easing.Linear). There is no animation engine: an animation waits out its spec's
// duration (a spring has none) and lands on its target.
package unnamed

import kotlinx.coroutines.delay

/** Animatable: its value is an AnimationState (snapshot state), so a composition reading it follows it. */
open class Animatable(initialValue: Any?) {
    @JvmField
    val state = AnimationState(initialValue)

    val value: Any? get() = state.getValue()

    suspend fun animateTo(target: Any?, spec: Any?): Any? {
        delay((spec as AnimationSpec).durationMillis.toLong())
        state.snap(target)
        return null
    }

    suspend fun snapTo(target: Any?) {
        state.snap(target)
    }

    companion object {
        /** animateTo with Kotlin's default mask. */
        @JvmStatic
        suspend fun animateTo(animatable: Animatable, target: Float, spec: AnimationSpec, initialVelocity: Float?, mask: Int) {
            animatable.animateTo(target, spec)
        }
    }
}

enum class Easing { Linear }

/** An animation spec: a tween's duration, none for a spring. */
class AnimationSpec(@JvmField val durationMillis: Int)

object AnimationSpecs {
    /** tween(durationMillis, easing) with Kotlin's default mask. */
    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: Easing?): AnimationSpec = AnimationSpec(durationMillis)

    /** spring(dampingRatio, stiffness, ...) */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int) = AnimationSpec(0)
}
