// Stands in for Compose's animation pieces that RefreshCoroutine.kt's rotation, the sheet's swipes
// (DrawerSwipeCoroutine.kt) and SuspendWorker.kt use, by the files' names: Animatable (de, which
// DispatchLambda's Animator is too), the animation spec (mf) made by tween (tm2.k0) and spring
// (tm2.c0), LinearEasing (ny0.b). There is no animation engine: an animation waits out its spec's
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
        delay((spec as mf).durationMillis.toLong())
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
        suspend fun a(animatable: de, target: Float, spec: mf, initialVelocity: Float?, mask: Int) {
            animatable.a(target, spec)
        }
    }
}

enum class Easing { Linear }

/** An animation spec: a tween's duration, none for a spring. */
class mf(@JvmField val durationMillis: Int)

object tm2 {
    /** tween(durationMillis, easing) with Kotlin's default mask. */
    @JvmStatic
    fun k0(durationMillis: Int, defaults: Int, easing: Easing?): mf = mf(durationMillis)

    /** spring(dampingRatio, stiffness, ...) */
    @JvmStatic
    fun c0(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int) = mf(0)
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
