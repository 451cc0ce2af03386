package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of SuspendContinuation. */
public final class SuspendFunctions {
    private SuspendFunctions() {
    }

    /**
     * Runs a three-argument suspend function with the three arguments and returns its result. When it
     * suspends, its completion is the frame, which re-enters here with the sign bit set.
     */
    public static Object execute(ThreeArgSuspendFunction function, Object first, Object second, Object third, Continuation completion) {
        SuspendContinuation frame;
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(completion);
        }
        switch (frame.label) {
            case 0:
                Results.throwOnFailure(frame.result);
                frame.label = 1;
                return function.run(first, second, third, frame);
            case 1:
                Results.throwOnFailure(frame.result);
                return frame.result;
            default:
                ErrorHandler.fail("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }
}
