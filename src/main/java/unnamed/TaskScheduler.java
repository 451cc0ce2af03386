package unnamed;

/**
 * Runs handed-over work.
 */
public interface TaskScheduler {
    void dispatch(TaskHandler handler);
}
