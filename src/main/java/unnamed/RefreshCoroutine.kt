/*
 * Runs one of two refresh jobs, picked by which public constructor built it. The view model
 * variant marks the page as loading, loads collections for a display name, falls back to a load
 * under the "ZZ" code when needed, publishes the result and selects its first collection. The
 * animation variant turns a rotation value, either nudging it once or spinning it continuously
 * while the scope stays active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The variant byte selects the job, and target holds either the display name or the Animatable to
 * match it.
 */
class RefreshCoroutine private constructor(
    private val scope: Any?,
    private val enabled: Boolean,
    private val target: Any,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    constructor(scope: ChartsViewModel, enabled: Boolean, displayName: String) :
        this(scope, enabled, displayName, 0)

    constructor(enabled: Boolean, rotation: Animatable) : this(null, enabled, rotation, 1)

    override suspend fun invoke(receiver: CoroutineScope): Unit =
        if (variant.toInt() == 0) refreshByName() else refreshByTarget(receiver)

    private suspend fun refreshByName() {
        val displayName = target as String
        val svc = scope as ChartsViewModel
        svc.page.setValue(Loading)
        val lookup = FetchCollections(svc, displayName, null)
        val lookupResult = LoadStates.load(lookup)
        // Only a Loaded page that lacks the name counts as missing; a failed or other result is
        // published unchanged.
        val isMissing = when (lookupResult) {
            is Loaded -> (lookupResult.value as ChartPage).entries.none { it.name == displayName }
            else -> false
        }
        // Reload with the "ZZ" code when the requested name is not among the entries
        val header: LoadState = if (enabled && isMissing) {
            // The code is set before the fallback query is built from the view model.
            svc.code = "ZZ"
            val query = FetchCollections(svc, null)
            LoadStates.load(query)
        } else {
            lookupResult
        }
        svc.page.setValue(header)
        val headerResult = if (header is Loaded) header.value as ChartPage? else null
        // Selects the first collection only when the published state is Loaded and has at least
        // one collection.
        headerResult
            ?.let { it.collections.firstOrNull() as CollectionInfo? }
            ?.let { svc.selectChart(it) }
    }

    private suspend fun refreshByTarget(ctrl: CoroutineScope) {
        val rotation = target as Animatable

        // When disabled, the rotation gets a single 50-degree nudge over 700 ms.
        if (!enabled) {
            rotation.animateTo(
                rotation.value as Float + 50f,
                AnimationSpecs.tween(700, 6, null),
            )
            return
        }

        if (!ctrl.isActive) return

        // Reducing modulo 360 keeps the value small across many turns, e.g. 770 becomes 50.
        rotation.snapTo(rotation.value as Float % 360f)
        // Keeps spinning until the scope is no longer active
        do {
            val tweened = rotation.value as Float + 360f
            rotation.animateTo(
                tweened,
                AnimationSpecs.tween(1800, 2, Easing.Linear),
            )
            // Activity is checked after each full turn, so the spin stops only between turns.
            if (!ctrl.isActive) return
            rotation.snapTo(rotation.value as Float % 360f)
        } while (true)
    }
}
