// Stands in for Compose's animation pieces that RefreshCoroutine.kt's rotation, the sheet's swipes
// (DrawerSwipeCoroutine.kt) and SuspendWorker.kt use, by the files' names: Animatable (de, which
// DispatchLambda's Animator is too), the animation spec (AnimationSpec) made by tween (AnimationSpecs.tween) and spring
// (AnimationSpecs.spring), LinearEasing (ny0.b). There is no animation engine: an animation waits out its spec's
// duration (a spring has none) and lands on its target.
package unnamed

import kotlinx.coroutines.delay

/** Animatable: its value is an AnimationState (snapshot state), so a composition reading it follows it. */
open class de(initialValue: Any?) {
    @JvmField
    val state = AnimationState(initialValue)

    /** value */
    fun d(): Any? = state.getValue()

    /** animateTo(target, spec) */
    suspend fun a(target: Any?, spec: Any?): Any? {
        delay((spec as AnimationSpec).durationMillis.toLong())
        state.snap(target)
        return null
    }

    /** snapTo(target) */
    suspend fun e(target: Any?) {
        state.snap(target)
    }

    companion object {
        /** animateTo with Kotlin's default mask. */
        @JvmStatic
        suspend fun a(animatable: de, target: Float, spec: AnimationSpec, initialVelocity: Float?, mask: Int) {
            animatable.a(target, spec)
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

object ny0 {
    @JvmField
    val b: Easing = Easing.Linear
}

object eg2 {
    // Compose's Color(Int).
    @JvmStatic
    fun c(argb: Int): Long = ColorValues.color(argb.toLong())
}
