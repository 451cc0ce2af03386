package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One job slot: LaunchTask kind 0 replaces the job in it with a new JobWorker that runs block.
 */
public final class JobHolder {
    public final AtomicReference jobRef = new AtomicReference();
    public final SuspendFunction block;

    public JobHolder(SuspendFunction block) {
        this.block = block;
    }
}
