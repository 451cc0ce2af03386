package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;

/**
 * One job slot: LaunchTask kind 0 replaces the job in it with a new JobWorker that runs block.
 */
public final class JobHolder {
    public final AtomicReference jobRef = new AtomicReference();
    public final Function2 block;

    public JobHolder(Function2 block) {
        this.block = block;
    }
}
