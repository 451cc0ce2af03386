package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** The owner of SuspendStateMachine. */
public final class SuspendingTasks {
    private SuspendingTasks() {
    }

    /**
     * Runs the suspending tasks (each a no-argument suspend function, a Function1 of its
     * continuation; a null one is skipped) one after another, and returns the last one's result. The
     * frame keeps the tasks, the one running in function, and in label the next one's number; it
     * re-enters here with the sign bit set when a task that suspended ends.
     */
    public static Object execute(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Continuation completion) {
        SuspendStateMachine frame;
        Object result;
        if (completion instanceof SuspendStateMachine && (((SuspendStateMachine) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) completion;
            frame.label -= Integer.MIN_VALUE;
            Results.throwOnFailure(frame.result);
            result = frame.result;
        } else {
            frame = new SuspendStateMachine(completion);
            frame.first = first;
            frame.second = second;
            frame.third = third;
            frame.fourth = fourth;
            frame.fifth = fifth;
            frame.sixth = sixth;
            result = Unit.INSTANCE;
        }
        Object[] tasks = {frame.first, frame.second, frame.third, frame.fourth, frame.fifth, frame.sixth};
        while (frame.label < tasks.length) {
            frame.function = (Function1) tasks[frame.label++];
            if (frame.function != null) {
                result = frame.function.invoke(frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
        }
        return result;
    }
}
