package unnamed;

/**
 * A job whose pending work UpdateCoroutine kind 4 runs; its makers are not in the first commit.
 */
public interface SyncJob {
    void runPending();

    static void runPending(SyncJob job) {
        job.runPending();
    }
}
