// Stands in for Compose's animation pieces that RefreshCoroutine.kt's rotation, the sheet's swipes
// (DrawerSwipeCoroutine.kt) and SuspendWorker.kt use, by the files' names: Animatable (de), the
// animation spec (mf) made by tween (tm2.k0) and spring (tm2.c0), LinearEasing (ny0.b). There is no
// animation engine: an animation waits out its duration and lands on its target.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

/** Animatable of a Float: its value is snapshot state, so a composition reading it follows it. */
class de(initialValue: Float) {
    private val state = StateFactory.mutableStateOf(initialValue)

    var value: Float
        get() = state.getValue() as Float
        set(target) = state.setValue(target)

    /** value */
    fun d(): Any = state.getValue()

    /** animateTo(target, spec) */
    suspend fun a(target: Float, spec: Any?): Any? {
        delay((spec as mf).durationMillis.toLong())
        state.setValue(target)
        return null
    }

    /** snapTo(target) */
    suspend fun e(target: Float) {
        state.setValue(target)
    }

    companion object {
        /** animateTo with Kotlin's default mask. */
        @JvmStatic
        suspend fun a(animatable: de, target: Float, spec: mf, initialVelocity: Float?, mask: Int) {
            animatable.a(target, spec)
        }
    }
}

enum class Easing { Linear, FastOutSlowIn }

/** An animation spec: a tween's duration and easing, or a spring's damping and stiffness. */
class mf(@JvmField val durationMillis: Int, @JvmField val dampingRatio: Float, @JvmField val stiffness: Float,
    @JvmField val easing: Easing?)

object tm2 {
    /** tween(durationMillis, easing) with Kotlin's default mask: bit 2 leaves the easing out. */
    @JvmStatic
    fun k0(durationMillis: Int, defaults: Int, easing: Easing?): mf =
        mf(durationMillis, 1f, 0f, if (defaults and 4 != 0) Easing.FastOutSlowIn else easing!!)

    /** spring(dampingRatio, stiffness, ...) */
    @JvmStatic
    fun c0(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int) = mf(0, dampingRatio, stiffness, null)
}

object ny0 {
    @JvmField
    val b: Easing = Easing.Linear
}

object eg2 {
    // Compose's Color(Int).
    @JvmStatic
    fun c(argb: Int): Long = ColorValues.color(argb.toLong())

    // Flow.first(predicate).
    @JvmStatic
    suspend fun A(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)

    // CoroutineScope.isActive.
    @JvmStatic
    fun I(scope: CoroutineScope): Boolean = scope.isActive
}
