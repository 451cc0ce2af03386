// Stands in for the library pieces that SuspendWorker.kt, DrawerSwipeCoroutine.kt and
// DragScrollCoroutine.kt call by their minified names: Compose foundation's scrolling (a scroll
// offset that drags add to, with no fling engine), animation (an animation shows its target value),
// velocities, haptics, the snackbar's timeout pieces and runtime helpers; Room's withTransaction and
// DataStore's edit over the app's stores. Only the members the app calls.
package unnamed

import android.view.View
import android.view.accessibility.AccessibilityManager
import dev.crate.app.R
import dev.crate.data.db.CrateDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// MutatePriority.
enum class MutatePriority { Default, UserInput }

// ScrollingLogic: the scroll offset; scroll runs a scroll block with itself as the scope, onDragStopped ends a drag
// with its velocity (there is no fling: the offset stays where the drag left it).
class ScrollingLogic {
    @JvmField
    var offset = 0f

    @JvmField
    var velocity = 0L

    suspend fun scroll(priority: MutatePriority, block: suspend Any?.() -> Unit) = block(this)

    suspend fun onDragStopped(velocity: Long, isMouseWheel: Boolean) {
        this.velocity = velocity
    }
}

object ScrollDeltas {
    // A drag's delta added to the offset.
    @JvmStatic
    fun scrollBy(logic: ScrollingLogic, delta: Float): Any? {
        logic.offset += delta
        return Unit
    }
}

// The scroll block of a delta packed as a velocity: its vertical part scrolls.
class ScrollDeltaBlock(@JvmField val delta: Long, completion: Continuation<Any?>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        ScrollDeltas.scrollBy(scope as ScrollingLogic, Velocity.getY(delta))
    }
}

// The scrollable node (scrollingLogic its logic), a drag event's delta, a drag's stop (its velocity and whether the direction is reversed),
// the node holding a scrollable state.
class ScrollableNode(@JvmField val scrollingLogic: ScrollingLogic)

class DragDelta(@JvmField val delta: Float)

class DragStopped(@JvmField val velocity: Long, @JvmField val reverseDirection: Boolean)

class ScrollingLogicHolder(@JvmField val logic: Any?)

// Velocity, packed as two floats: x in the high 32 bits, y in the low.
object Velocity {
    @JvmStatic
    fun getX(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())

    @JvmStatic
    fun getY(velocity: Long): Float = Float.fromBits(velocity.toInt())

    @JvmStatic
    fun times(factor: Float, velocity: Long): Long =
        ((factor * getX(velocity)).toRawBits().toLong() shl 32) or ((factor * getY(velocity)).toRawBits().toLong() and 0xffffffffL)
}

// A task run while a job lives, and the job: it waits until it is cancelled.
fun interface JobTask {
    suspend fun run(): Any?
}

class AwaitCancellation(@JvmField val kind: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = awaitCancellation()
}

// A node whose reads are observed (reads.target the observed target), the observer and its block.
class ObserverNode {
    @JvmField
    val reads = ReadTarget()

    class ReadTarget {
        @JvmField
        var target: Any? = null
    }
}

object ObserverNodes {
    // Runs the block; there is no snapshot observer to note its reads.
    @JvmStatic
    fun observeReads(target: Any?, block: () -> Unit) = block()
}

// The observed block: it reads no state here.
class ObservedBlock(@JvmField val owner: ObserverNode, @JvmField val scope: CoroutineScope, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}

// The drag's axis holder, haptic feedback through a view, a float animation's spec.
class SwipeAxisHolder(@JvmField var axis: Any?)

interface HapticFeedback {
    fun performHapticFeedback(type: Int)
}

class PlatformHapticFeedback(@JvmField val view: View) : HapticFeedback {
    override fun performHapticFeedback(type: Int) {
        view.performHapticFeedback(type)
    }
}

object SuspendAnimation {
    // animate(initial, target, spec, block): no animation engine, so the block gets the target.
    @JvmStatic
    suspend fun animate(initial: Float, target: Float, spec: AnimationSpec, block: (Float, Float) -> Unit) = block(target, 0f)
}

class AnimatableHolder(@JvmField val animatable: Any?)

// The snackbar: the result, its data holding the shown message's continuation, and Compose's
// accessibility manager over the platform's.
enum class SnackbarResult { Dismissed }

class SnackbarData(@JvmField val continuation: CancellableContinuation<SnackbarResult>)

interface ComposeAccessibilityManager

class AndroidAccessibilityManager(@JvmField val accessibilityManager: AccessibilityManager) : ComposeAccessibilityManager

// A source of values with a release, and its reads.
interface SuspendSource {
    suspend fun load(value: Any?): Any?

    suspend fun collect()
}

// The wait for the recomposer to shut down, the composition context a view holds.
class IsShutDown(arity: Int, completion: Continuation<Any?>?, kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state == RecomposerState.ShutDown
}

object CompositionContexts {
    @JvmStatic
    fun get(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}

object RoomTransactions {
    // Room's withTransaction: the block runs on the database's thread, in one transaction.
    @JvmStatic
    suspend fun withTransaction(block: suspend () -> Any?, database: CrateDatabase): Any? = withContext(Dispatchers.IO) {
        val db = database.db()
        db.beginTransaction()
        try {
            block().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }
}

object DataStoreEdits {
    // DataStore's edit: the transform (a suspend function of the stored values) fills the values,
    // which are then written in one commit.
    @JvmStatic
    suspend fun edit(store: SettingsStore, transform: Any): Any? = withContext(Dispatchers.IO) {
        val values = Attributes()
        for ((key, value) in store.prefs.all) if (value is String) values.put(key, value)
        @Suppress("UNCHECKED_CAST")
        suspendCoroutineUninterceptedOrReturn<Any?> { (transform as Function2<Any?, Any?, Any?>).invoke(values, it) }
        val editor = store.prefs.edit()
        for ((key, value) in values.values) editor.putString(key, value)
        editor.commit()
        values
    }
}
