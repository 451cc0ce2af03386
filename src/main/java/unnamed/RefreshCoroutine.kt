package unnamed

class RefreshCoroutine private constructor(
    private val scope: Any?,
    private val enabled: Boolean,
    private val target: Any,
    private val variant: Byte,
) : suspend (de0) -> Unit {

    constructor(scope: CollectionsViewModel, enabled: Boolean, displayName: String) :
        this(scope, enabled, displayName, 0)

    constructor(enabled: Boolean, rotation: de) : this(null, enabled, rotation, 1)

    /**
     * Variant 0 is set only by the name constructor and 1 by the rotation one, matching the casts
     * below.
     */
    override suspend fun invoke(receiver: de0): Unit =
        if (variant.toInt() == 0) refreshByName() else refreshByTarget(receiver)

    private suspend fun refreshByName() {
        val displayName = target as String
        val svc = scope as CollectionsViewModel
        svc.state.i(null, Loading)
        val lookup = FetchCollections(svc, displayName, null)
        val lookupResult = i12.B(lookup) as LoadResult
        // A failed lookup counts as not missing, so the fallback reload runs only after a
        // successful load that lacks the name.
        val isMissing = when (lookupResult) {
            is LoadSuccess -> (lookupResult.data as CollectionsPage).entries.none { vv1.i(it.name, displayName) }
            else -> false
        }
        // Reload with the "ZZ" code when the requested name is not among the entries
        val header: LoadResult = if (enabled && isMissing) {
            svc.code = "ZZ"
            val query = FetchDefaultCollections(svc, null)
            i12.B(query) as LoadResult
        } else {
            lookupResult
        }
        svc.state.h(header)
        // No selection happens when the final result isn't a success.
        val headerResult = if (header is LoadSuccess) header.data as CollectionsPage? else null
        headerResult
            ?.let { g40.m0(it.collections) as CollectionInfo? }
            ?.let { svc.select(it) }
    }

    private suspend fun refreshByTarget(ctrl: de0) {
        val rotation = target as de

        // When disabled, one 700 ms turn of 50 runs and no loop follows.
        if (!enabled) {
            rotation.a(
                rotation.d() as Float + 50f,
                AnimationSpecs.tween(700, 6, null),
            )
            return
        }

        if (!eg2.I(ctrl)) return

        // The value is wrapped modulo 360, e.g. 725 becomes 5; Kotlin's % keeps the sign, so
        // negatives stay negative.
        rotation.e(rotation.d() as Float % 360f)
        // Keeps spinning until the scope is no longer active
        do {
            val tweened = rotation.d() as Float + 360f
            rotation.a(
                tweened,
                AnimationSpecs.tween(1800, 2, ny0.b),
            )
            if (!eg2.I(ctrl)) return
            rotation.e(rotation.d() as Float % 360f)
        } while (true)
    }
}
