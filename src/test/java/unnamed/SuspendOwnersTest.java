package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

/** The owners of the first commit's frames SuspendContinuation and SuspendStateMachine, suspended and resumed. */
public class SuspendOwnersTest {
    private static Object block(SuspendFunction body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    // A task that suspends: it hops to the IO dispatcher to note its name, so the frame is resumed from there.
    private static ViewFunction hop(List<String> ran, String name) {
        return cont -> BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> ran.add(name) ? name : null, (Continuation) cont);
    }

    @Test
    public void executeReturnsTheSuspendedFunctionsResultThroughItsFrame() throws Exception {
        SuspendFunction2 join = (a, b, c, cont) -> BuildersKt.withContext(Dispatchers.getIO(),
                (scope, k) -> a + "-" + b + "-" + c, cont);
        assertEquals("a-b-c", block((scope, cont) -> SuspendFunctions.execute(join, "a", "b", "c", (Continuation) cont)));
    }

    @Test
    public void tasksRunInOrderAcrossSuspensionsSkippingNullsAndGiveTheLastResult() throws Exception {
        List<String> ran = new ArrayList<>();
        ViewFunction plain = cont -> ran.add("plain") ? "plain" : null;
        Object result = block((scope, cont) -> SuspendingTasks.execute(hop(ran, "one"), null, plain, hop(ran, "two"), null, null,
                (Continuation) cont));
        assertEquals(List.of("one", "plain", "two"), ran);
        assertEquals("two", result);
    }
}
