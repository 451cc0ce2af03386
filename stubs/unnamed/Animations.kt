// Stands in for Compose's animation pieces that RefreshCoroutine.kt's rotation uses, by the file's
// names: Animatable (de), tween (tm2.k0), LinearEasing (ny0.b). There is no animation engine: an
// animation waits out its duration and lands on its target.
package unnamed

import kotlinx.coroutines.delay

/** Animatable of a Float: its value is snapshot state, so a composition reading it follows it. */
class de(initialValue: Float) {
    private val state = StateFactory.mutableStateOf(initialValue)

    /** value */
    fun d(): Any = state.getValue()

    /** animateTo(target, spec) */
    suspend fun a(target: Float, spec: Any?): Any? {
        delay((spec as TweenSpec).durationMillis.toLong())
        state.setValue(target)
        return null
    }

    /** snapTo(target) */
    suspend fun e(target: Float) {
        state.setValue(target)
    }
}

enum class Easing { Linear, FastOutSlowIn }

class TweenSpec(@JvmField val durationMillis: Int, @JvmField val easing: Easing)

object tm2 {
    /** tween(durationMillis, easing) with Kotlin's default mask: bit 2 leaves the easing out. */
    @JvmStatic
    fun k0(durationMillis: Int, defaults: Int, easing: Easing?): TweenSpec =
        TweenSpec(durationMillis, if (defaults and 4 != 0) Easing.FastOutSlowIn else easing!!)
}

object ny0 {
    @JvmField
    val b: Easing = Easing.Linear
}
