// Stands in for foundation's draggable modifier and its state: with no pointer engine, a touch on the view is the drag, along y or x (horizontal). Each move's delta (px) goes to the scrollable node through DragScrollCoroutine (variant 0), the lift's velocity (px/s, packed as Compose's Velocity) through variant 3, then onDragStopped runs.
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class DragGesture implements View.OnTouchListener {
    public final ScrollableNode node = new ScrollableNode(new ScrollingLogic());
    public final boolean horizontal;
    // The view dragged last, whose haptics a swipe uses.
    public View view;
    Function0 onDragStopped;
    private float last;
    private VelocityTracker tracker;

    public DragGesture(boolean horizontal) {
        this.horizontal = horizontal;
    }

    /** Modifier.draggable(state, orientation, onDragStopped), shown as the view's touch listener. */
    public static UiModifier draggable(UiModifier modifier, DragGesture state, Function0 onDragStopped) {
        state.onDragStopped = onDragStopped;
        return new ModifierElement(modifier, ModifierElement.DRAG, state);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        float at = horizontal ? event.getX() : event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            this.view = view;
            tracker = VelocityTracker.obtain();
            last = at;
            node.scrollingLogic.offset = 0f;
        }
        tracker.addMovement(event);
        run(new DragScrollCoroutine(node), new DragDelta(at - last));
        last = at;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            tracker.computeCurrentVelocity(1000);
            long velocity = (long) Float.floatToRawIntBits(tracker.getXVelocity()) << 32
                    | Float.floatToRawIntBits(tracker.getYVelocity()) & 0xffffffffL;
            tracker.recycle();
            run(new DragScrollCoroutine(node, velocity, (byte) 3), null);
            onDragStopped.invoke();
        }
        return true;
    }

    private static void run(DragScrollCoroutine step, Object argument) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, continuation) -> step.invoke(argument,
                    (Continuation) continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
